/*
 * Shows a card dialog with a title, a description, an icon and cancel and delete buttons.
 * onCreateView inflates the layout with no parent, checks its five required children and stores a
 * binding. onViewCreated then sizes the window, clears its background and attaches listeners to
 * both buttons. The activity passed in is kept as the host delegate.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.activities.EditProfileActivity;

import app.clicks.ViewActionListener;
import app.databinding.DialogDeleteAccountBinding;
import app.delegates.DeleteAccountDelegate;
import app.ui.NavigationClickListener;

public final class DeleteAccountDialog extends DialogFragment {
    public DialogDeleteAccountBinding binding;
    /**
     * This is set once from the constructor. Assigning EditProfileActivity to a
     * DeleteAccountDelegate field compiles only because that activity type implements or extends
     * the delegate type.
     */
    public final DeleteAccountDelegate host;

    public DeleteAccountDialog(EditProfileActivity activity) {
        this.host = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        super.onCreateView(inflater, container, bundle);
        // Inflating with no parent means the root's own layout params are not applied. The window
        // size is set in onViewCreated instead.
        LayoutInflater fragmentInflater = getLayoutInflater();
        // Inflated with no parent, so the root's layout params are ignored. The window size is set
        // in onViewCreated.
        View view = fragmentInflater.inflate(R.layout.dialog_delete_account, null, false);
        // missingId tracks the lookup in progress. For example, a layout without btnDelete makes
        // the exception report R.id.btnDelete.
        int missingId = R.id.btnCancel;
        MaterialButton btnCancel = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            missingId = R.id.btnDelete;
            MaterialButton btnDelete = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnDelete);
            if (btnDelete != null) {
                missingId = R.id.ivUpdate;
                AppCompatImageButton ivUpdate = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivUpdate);
                if (ivUpdate != null) {
                    missingId = R.id.lblTitle;
                    AppCompatTextView lblTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lblTitle);
                    if (lblTitle != null) {
                        missingId = R.id.lbldesc;
                        AppCompatTextView lbldesc = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lbldesc);
                        if (lbldesc != null) {
                            // The root is cast to CardView, so a layout with another root type
                            // throws ClassCastException instead of the missing-view exception.
                            CardView cardView = (CardView) view;
                            this.binding = new DialogDeleteAccountBinding(cardView, btnCancel, btnDelete, ivUpdate, lblTitle, lbldesc);
                            return cardView;
                        }
                    }
                }
            }
        }
        // This is reached only when one of the five lookups returns null. The message uses the
        // full resource name of that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // getDialog() and getWindow() can each be null, so each window change is guarded
        // separately.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window spans the full width, and its height wraps the card's content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null) {
            Window window2 = dialog2.getWindow();
            if (window2 != null) {
                // A transparent background leaves only the card visible.
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        // binding is non-null here because onCreateView either assigned it or threw, and in that
        // case no view exists for this callback.
        DialogDeleteAccountBinding deleteAccountBinding = this.binding;
        deleteAccountBinding.btnCancel.setOnClickListener(new ViewActionListener(16, this));
        // Both buttons get index 16 with this fragment. Which action runs depends on the listener
        // class each one uses.
        deleteAccountBinding.btnDelete.setOnClickListener(new NavigationClickListener(16, this));
    }
}
