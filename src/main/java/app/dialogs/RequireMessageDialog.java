/*
 * Shows a card dialog with a title, an optional message and a fixed warning image. onCreateView
 * builds the binding and fills the texts from the constructor values, and hides the message view
 * when it has no text. onViewCreated then sizes the dialog window, makes its background
 * transparent and attaches a ClickRouter built with this dialog. That last step relies on binding
 * having been set by then.
 */
package app.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.ralneza.honesthour.R;

import app.databinding.CardItemBinding;

import app.listeners.ClickRouter;

/**
 * Title and message come only through the constructor and are kept in final fields.
 */
public final class RequireMessageDialog extends DialogFragment {

    public CardItemBinding binding;
    public final String title;
    public final String message;

    public RequireMessageDialog(final String title, final String message) {
        this.title = title;
        this.message = message;
    }

    /**
     * Calls super but discards its result, then inflates its own layout and requires four views.
     * If any is missing, the exception names the first absent id, held in i.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Use the fragment's cached inflater, creating it on first use.
        inflater = getLayoutInflater();
        // Inflated with no parent, so the root's own layout width and height are not applied;
        // onViewCreated sets the window size instead.
        final var root = inflater.inflate(R.layout.dialog_require_message, null, false);

        int i = R.id.btnClose;
        final AppCompatImageButton btnClose = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
        if (btnClose != null) {
            i = R.id.ivWarning;
            final AppCompatImageView ivWarning = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
            if (ivWarning != null) {
                i = R.id.tvDesc;
                final AppCompatTextView tvDesc = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                if (tvDesc != null) {
                    i = R.id.tvSubTitle;
                    final AppCompatTextView tvSubTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(root, i);
                    if (tvSubTitle != null) {
                        // Casting root to CardView requires the layout's root to be a CardView.
                        binding = new CardItemBinding((CardView) root, btnClose, ivWarning, tvDesc, tvSubTitle, 1);
                        tvSubTitle.setText(title);
                        tvDesc.setText(message);
                        ivWarning.setImageResource(R.drawable.ic_file_upload_require);
                        // A null or empty message leaves tvDesc with no text, so it is removed
                        // from the layout instead of leaving a blank gap under the title.
                        if (tvDesc.getText().toString().length() == 0) {
                            tvDesc.setVisibility(View.GONE);
                        }
                        return (CardView) binding.rootView;
                    }
                }
            }
        }

        // i holds the id of the first lookup that returned null, so the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    /**
     * Each window step is skipped when getDialog() or its window is null. The window spans the
     * full width and wraps its content's height. Then a ClickRouter built with this dialog handles
     * clicks on binding.frame, cast to an image button.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final var dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) { window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); }
        }
        final var dialog2 = getDialog();
        if (dialog2 != null) {
            Window window = dialog2.getWindow();
            // With a transparent background only the card's own shape and corners
            // show.
            if (window != null) { window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); }
        }
        ((AppCompatImageButton) binding.frame).setOnClickListener(new ClickRouter(19, this));
    }
}
