package app.dialogs;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.n_2;

import com.ralneza.honesthour.R;

import app.databinding.CaseBriefBinding;

import app.ui.NavigationClickListener;

/**
 * Dialog showing a title and a body text, with a close button.
 */
public final class TermsConditionsDialog extends n_2 {

    public static final int defaultStyle = 0;

    public CaseBriefBinding binding;
    public final String title;
    public final String message;

    public TermsConditionsDialog(final String title, final String message) {
        this.title = title;
        this.message = message;
    }

    @Override
    public View k0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.k0(
                inflater,
                container,
                savedInstanceState
        );
        // Use the fragment's cached inflater, creating it on first use.
        inflater = this.a0_3;
        if (inflater == null) {
            inflater = o0(null);
            this.a0_3 = inflater;
        }
        final var root = inflater.inflate(R.layout.dialog_terms_conditions, null, false);

        // i tracks the id being looked up, so the exception at the end names the first view that
        // is missing.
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
                        binding = new CaseBriefBinding(
                                (CardView) root,
                                btnClose,
                                ivWarning,
                                tvDesc,
                                tvSubTitle
                        );
                        // Unlike RequireMessageDialog, the description stays visible even when the
                        // message is empty.
                        tvSubTitle.setText(title);
                        tvDesc.setText(message);
                        return (CardView) binding.root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the view whose id is still
        // in i.
        throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(i)));
    }

    @Override
    public void v0(View view) {
        final var dialog = this.y0;
        if (dialog != null) {
            final var window = dialog.getWindow();
            if (window != null) {
                // Full screen width, with the height following the text length.
                window.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
        }
        final var dialog2 = this.y0;
        if (dialog2 != null) {
            final var window = dialog2.getWindow();
            if (window != null) {
                // ColorDrawable(0) is fully transparent, so only the card's own shape and corners
                // show.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        ((AppCompatImageButton) binding.btnClose).setOnClickListener(new NavigationClickListener(17, this));
    }
}
