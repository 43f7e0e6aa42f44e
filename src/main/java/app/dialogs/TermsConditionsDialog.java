/*
 * Shows a title and message on a card dialog with a close button. onCreateView inflates the
 * layout, requires four views and fills both texts from the constructor values. onViewCreated then
 * sizes the window, makes its background transparent and hands close-button clicks to a
 * NavigationClickListener built with this dialog. Unlike the require-message dialog, an empty
 * message view stays visible, and the warning view keeps the image from the layout.
 */
package app.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.ralneza.honesthour.R;

import app.databinding.DialogTermsConditionsBinding;

import app.ui.NavigationClickListener;

/**
 * Title and message are fixed at construction and reread each time the view is created.
 */
public final class TermsConditionsDialog extends DialogFragment {

    public DialogTermsConditionsBinding binding;
    public final String title;
    public final String message;

    public TermsConditionsDialog(final String title, final String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The result of the super call is not used; this method builds and returns its own view.
        super.onCreateView(
                inflater,
                container,
                savedInstanceState
        );
        // Use the fragment's cached inflater, creating it on first use.
        inflater = getLayoutInflater();
        // No parent is given, so the root's own layout size is ignored and onViewCreated sets the
        // window size instead.
        final var root = inflater.inflate(R.layout.dialog_terms_conditions, null, false);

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
                        // ivWarning must exist but keeps whatever image the layout gives it.
                        binding = new DialogTermsConditionsBinding(
                                (CardView) root,
                                btnClose,
                                ivWarning,
                                tvDesc,
                                tvSubTitle
                        );
                        tvSubTitle.setText(title);
                        tvDesc.setText(message);
                        // Returning binding.root hands back the same view that was inflated above.
                        return binding.root;
                    }
                }
            }
        }
        // Reached when a lookup returns null; i still holds that id, so the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(i)));
    }

    /**
     * Window changes are skipped when getDialog() or its window is null, for example when the
     * fragment is not shown as a dialog.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final var dialog = getDialog();
        if (dialog != null) {
            final var window = dialog.getWindow();
            if (window != null) {
                // Full width, with a height that wraps the card.
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
        }
        final var dialog2 = getDialog();
        if (dialog2 != null) {
            final var window = dialog2.getWindow();
            if (window != null) {
                // With a transparent background only the card's own shape and corners
                // show.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // binding is already set here because onCreateView runs first.
        binding.btnClose.setOnClickListener(new NavigationClickListener(17, this));
    }
}
