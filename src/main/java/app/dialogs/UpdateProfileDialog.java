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
import androidx.fragment.app.k0_2;
import androidx.fragment.app.n_2;

import com.google.android.material.button.MaterialButton;
import com.ralneza.honesthour.R;

import app.clicks.ViewActionListener;
import s7.g_2;

/**
 * Dialog showing the message passed to the constructor above a button, with an image button in the
 * layout.
 */
public final class UpdateProfileDialog extends n_2 {
    public String message;

    public UpdateProfileDialog(String str){
        this.message = str;
    }

    public k0_2 binding;

    @Override
    public final View k0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        g_2.f(layoutInflater, "inflater");
        super.k0(layoutInflater, viewGroup, savedInstanceState);

        // Create the fragment's layout inflater on first use
        LayoutInflater layoutInflater1 = this.a0_3;
        if (layoutInflater1 == null) {
            layoutInflater1 = o0(null);
            this.a0_3 = layoutInflater1;
        }
        // With a null parent, the root's own layout size attributes are ignored; the window width
        // and height are set later in v0 instead.
        final View inflate = layoutInflater1.inflate(R.layout.dialog_update_profile, null, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // required view that was not found.
        int missingId = R.id.btnContinue;
        MaterialButton materialButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btnContinue);
        if (materialButton != null) {
            missingId = R.id.ivUpdate;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ivUpdate);
            if (appCompatImageButton != null) {
                missingId = R.id.lblTitle;
                AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.lblTitle);
                if (appCompatTextView != null) {
                    this.binding = new k0_2((CardView) inflate, materialButton, appCompatImageButton, appCompatTextView, 4);
                    return (CardView) inflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void v0(View view) {
        g_2.f(view, "view");
        Dialog dialog = this.y0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, height fitted to
                // the card.
                window.setLayout(-1, -2);
            }
        }
        k0_2 dialogBinding = this.binding;
        // binding is only set by k0, so k0 must have run first; "throw null" raises a
        // NullPointerException if the call before it returns.
        if (dialogBinding == null) {
            g_2.l("binding");
            throw null;
        }
        ((AppCompatTextView) dialogBinding.t).setText(this.message);

        Dialog dialog1 = this.y0;
        if (dialog1 != null) {
            Window window = dialog1.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the card is drawn and not the
                // default window background.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        k0_2 dialogBinding2 = this.binding;
        if (dialogBinding2 == null) {
            g_2.l("binding");
            throw null;
        }

        ((MaterialButton) dialogBinding2.r).setOnClickListener(new ViewActionListener(17, this));
    }
}
