/*
 * Builds a confirmation card whose title, message and two button labels come from constructor
 * arguments, so each instance carries its own text. onCreateView inflates and checks the layout,
 * makes the dialog non-cancelable, fills in the text and attaches the cancel and OK listeners.
 * onStart then styles the window once the dialog is running. The binding is released in
 * onDestroyView, so it is valid only while the view exists.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.ralneza.honesthour.R;

import app.binding.DialogConfirmationBinding;
import app.clicks.ViewActionListener;
import app.delegates.ConfirmationDelegate;
import app.ui.NavigationClickListener;

public final class ConfirmationDialog extends DialogFragment {
    public DialogConfirmationBinding binding;
    /**
     * This refers to the same root as binding. It is set alongside the binding and returned from
     * onCreateView.
     */
    public CardView mView;
    public final ConfirmationDelegate delegate;
    public final String title;
    public final String message;
    public final String cancelText;
    public final String okText;

    /**
     * Keeps the delegate and the four strings exactly as given, for onCreateView to use.
     */
    public ConfirmationDialog(ConfirmationDelegate delegate, String title, String message, String cancelText, String okText) {
        super();
        this.delegate = delegate;
        this.title = title;
        this.message = message;
        this.cancelText = cancelText;
        this.okText = okText;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirmation, container, false);
        // missingId is updated before each lookup, so the exception names the first view that is absent.
        int missingId = R.id.btnCancel;
        MaterialButton btnCancel = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.btnOk;
            MaterialButton btnOk = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnOk);
            if (btnOk != null) {
                missingId = R.id.ivUpdate;
                AppCompatImageButton ivUpdate = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivUpdate);
                if (ivUpdate != null) {
                    missingId = R.id.lblTitle;
                    AppCompatTextView lblTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lblTitle);
                    if (lblTitle != null) {
                        missingId = R.id.lbldesc;
                        AppCompatTextView lbldesc = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lbldesc);
                        if (lbldesc != null) {
                            // The root is cast to CardView, so a layout with a different root type
                            // fails here with ClassCastException.
                            CardView cardView = (CardView) view;
                            this.binding = new DialogConfirmationBinding(cardView, btnCancel, btnOk, ivUpdate, lblTitle, lbldesc);
                            this.mView = cardView;
                            // The fragment and, when present, its Dialog are both made
                            // non-cancelable, so back presses and touches outside the card do not
                            // dismiss it.
                            setCancelable(false);
                            Dialog dialog = getDialog();
                            // getDialog() is null when the fragment is not shown as a dialog,
                            // which is why this call is guarded.
                            if (dialog != null) {
                                dialog.setCancelable(false);
                            }
                            DialogConfirmationBinding confirmationBinding = this.binding;
                            // The texts are applied each time the view is created, so a recreated
                            // view shows the same strings from the fields.
                            confirmationBinding.lblTitle.setText(this.title);
                            confirmationBinding.lbldesc.setText(this.message);
                            confirmationBinding.btnCancel.setText(this.cancelText);
                            confirmationBinding.btnOk.setText(this.okText);
                            // Cancel and OK both get index 15 with this fragment. They differ only
                            // by listener class.
                            confirmationBinding.btnCancel.setOnClickListener(new ViewActionListener(15, this));
                            confirmationBinding.btnOk.setOnClickListener(new NavigationClickListener(15, this));
                            return this.mView;
                        }
                    }
                }
            }
        }
        // This is reached when any of the five lookups returns null, with missingId naming that
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding stops it from holding destroyed views. Any later access to
        // binding.lblTitle or similar would throw a NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        // Window styling runs here because the dialog's window is in place by the time onStart
        // runs.
        super.onStart();
        // Window styling runs after super.onStart(). It makes the window full width, wraps its height,
        // and gives it a transparent background.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // The transparent colour is resolved through ContextCompat and requireContext(), which
            // throws IllegalStateException if the fragment has no context.
            window.setBackgroundDrawable(new ColorDrawable(androidx.core.content.ContextCompat.getColor(requireContext(), android.R.color.transparent)));
            Window window2 = dialog.getWindow();
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
