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

/**
 * Modal confirmation whose title, message and button labels all come from the constructor.
 */
public final class ConfirmationDialog extends DialogFragment {
    public DialogConfirmationBinding binding;
    public CardView mView;
    public final ConfirmationDelegate delegate;
    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;

    /**
     * Arguments in order: title, message, then the two button labels. They are stored as given,
     * null included.
     */
    public ConfirmationDialog(ConfirmationDelegate confirmationDelegate, String str, String str2, String str3, String str4) {
        super();
        this.delegate = confirmationDelegate;
        this.title = str;
        this.message = str2;
        this.positiveText = str3;
        this.negativeText = str4;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.dialog_confirmation, viewGroup, false);
        // i is updated before each lookup, so the exception names the first view that is absent.
        int i = R.id.btnCancel;
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btnCancel);
        if (materialButton != null) {
            i = R.id.btnOk;
            MaterialButton materialButton2 = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btnOk);
            if (materialButton2 != null) {
                i = R.id.ivUpdate;
                AppCompatImageButton appCompatImageButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ivUpdate);
                if (appCompatImageButton != null) {
                    i = R.id.lblTitle;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.lblTitle);
                    if (appCompatTextView != null) {
                        i = R.id.lbldesc;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.lbldesc);
                        if (appCompatTextView2 != null) {
                            CardView cardView = (CardView) inflate;
                            this.binding = new DialogConfirmationBinding(cardView, materialButton, materialButton2, appCompatImageButton, appCompatTextView, appCompatTextView2);
                            // mView keeps the root that this method returns.
                            this.mView = cardView;
                            setCancelable(false);
                            // Cancelability is also applied to a dialog that already exists, so
                            // back presses and outside touches cannot dismiss it in either case.
                            Dialog dialog = getDialog();
                            if (dialog != null) {
                                dialog.setCancelable(false);
                            }
                            // Texts and listeners are set on every view creation, so a recreated
                            // view shows the constructor values again.
                            DialogConfirmationBinding confirmationBinding = this.binding;
                            ((AppCompatTextView) confirmationBinding.lblTitle).setText(this.title);
                            ((AppCompatTextView) confirmationBinding.lbldesc).setText(this.message);
                            ((MaterialButton) confirmationBinding.btnCancel).setText(this.positiveText);
                            ((MaterialButton) confirmationBinding.btnOk).setText(this.negativeText);
                            ((MaterialButton) confirmationBinding.btnCancel).setOnClickListener(new ViewActionListener(15, this));
                            ((MaterialButton) confirmationBinding.btnOk).setOnClickListener(new NavigationClickListener(15, this));
                            return this.mView;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * After this runs, binding is null while mView still references the old root. Later code must
     * not assume binding is set.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Window styling runs after super.onStart(). It makes the window full width, wraps its height,
        // and gives it a transparent background.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(androidx.core.content.ContextCompat.getColor(requireContext(), android.R.color.transparent)));
            Window window2 = dialog.getWindow();
            window2.setLayout(-1, -2);
        }
    }
}
