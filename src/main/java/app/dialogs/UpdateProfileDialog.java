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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.ralneza.honesthour.R;

import app.clicks.ViewActionListener;
import app.databinding.DialogUpdateProfileBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog showing the message passed to the constructor above a button, with an image button in the
 * layout.
 */
public final class UpdateProfileDialog extends DialogFragment {
    public String message;

    public UpdateProfileDialog(String message){
        this.message = message;
    }

    public DialogUpdateProfileBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        super.onCreateView(inflater, viewGroup, savedInstanceState);

        // Create the fragment's layout inflater on first use
        LayoutInflater fragmentInflater = getLayoutInflater();
        // With a null parent, the root's own layout size attributes are ignored; the window width
        // and height are set later in onViewCreated instead.
        final View view = fragmentInflater.inflate(R.layout.dialog_update_profile, null, false);
        // missingId always holds the ID being looked up, so the exception below names the first
        // required view that was not found.
        int missingId = R.id.btnContinue;
        MaterialButton btnContinue = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnContinue);
        if (btnContinue != null) {
            missingId = R.id.ivUpdate;
            AppCompatImageButton ivUpdate = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivUpdate);
            if (ivUpdate != null) {
                missingId = R.id.lblTitle;
                AppCompatTextView lblTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lblTitle);
                if (lblTitle != null) {
                    this.binding = new DialogUpdateProfileBinding((CardView) view, btnContinue, ivUpdate, lblTitle);
                    return (CardView) view;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // MATCH_PARENT and WRAP_CONTENT: full screen width, height fitted to
                // the card.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        DialogUpdateProfileBinding dialogBinding = this.binding;
        // binding is only set by onCreateView, so onCreateView must have run first; "throw null" raises a
        // NullPointerException if the call before it returns.
        if (dialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogBinding.lblTitle.setText(this.message);

        Dialog dialog1 = getDialog();
        if (dialog1 != null) {
            Window window = dialog1.getWindow();
            if (window != null) {
                // With a transparent ColorDrawable only the card is drawn and not the
                // default window background.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        dialogBinding.btnContinue.setOnClickListener(new ViewActionListener(17, this));
    }
}
