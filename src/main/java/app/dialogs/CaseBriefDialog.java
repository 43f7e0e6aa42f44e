/*
 * Shows a card dialog with a warning image, a subtitle and close and OK buttons. onCreateView
 * inflates the layout, confirms that each required child exists and builds the binding.
 * onViewCreated then sizes the window, clears its background and attaches listeners to both
 * buttons. The binding has to be assigned in onCreateView before onViewCreated reads it.
 */
package app.dialogs;

import android.app.Dialog;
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

import com.google.android.material.button.MaterialButton;
import com.ralneza.honesthour.R;

import app.databinding.DialogCaseBriefBinding;
import app.listeners.ClickRouter;
import app.ui.NavigationClickListener;

public final class CaseBriefDialog extends DialogFragment {
    public DialogCaseBriefBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        LayoutInflater fragmentInflater = getLayoutInflater();
        // Inflated with no parent, so the root's own layout params are not applied. The window
        // size is set in onViewCreated instead.
        View view = fragmentInflater.inflate(R.layout.dialog_case_brief, null, false);
        // missingId is set before each lookup, so a null result names the view that was being
        // looked up. For example, a layout without ivWarning fails with missingId still equal to
        // R.id.ivWarning.
        int missingId = R.id.btnClose;
        AppCompatImageButton btnClose = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnClose);
        if (btnClose != null) {
            missingId = R.id.btnOK;
            MaterialButton btnOK = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnOK);
            if (btnOK != null) {
                missingId = R.id.ivWarning;
                AppCompatImageView ivWarning = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivWarning);
                if (ivWarning != null) {
                    missingId = R.id.tvSubTitle;
                    AppCompatTextView tvSubTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvSubTitle);
                    if (tvSubTitle != null) {
                        // The root is cast to CardView, so a layout whose root is another type
                        // throws ClassCastException here rather than the NullPointerException
                        // below.
                        CardView cardView = (CardView) view;
                        this.binding = new DialogCaseBriefBinding(cardView, btnClose, btnOK, ivWarning, tvSubTitle);
                        return cardView;
                    }
                }
            }
        }
        // This is reached only when one of the four lookups returns null. getResourceName turns
        // the id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // getDialog() returns null when the fragment is not shown as a dialog, so each window step
        // is guarded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The width fills the parent and the height follows the card's content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // A transparent colour keeps the window's default background from showing
                // around the card.
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // binding was assigned in onCreateView. If that method threw, the view was never created
        // and this method does not run.
        DialogCaseBriefBinding caseBriefBinding = this.binding;
        caseBriefBinding.btnClose.setOnClickListener(new NavigationClickListener(13, this));
        caseBriefBinding.btnOK.setOnClickListener(new ClickRouter(17, this));
    }
}
