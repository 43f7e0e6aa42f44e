/*
 * Shows a dialog card for an app version update that the user cannot dismiss. onCreateView
 * inflates the layout, looks up four required child views and wraps them in a CardItemBinding. It
 * then puts the description into the binding's label and attaches a ClickRouter to its frame
 * button. onStart gives the window a transparent background and a full-width, content-height size
 * each time the fragment starts, and onDestroyView clears the binding. getDialog can return null,
 * so each place that reads it checks for that first.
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

import app.databinding.CardItemBinding;
import app.listeners.ClickRouter;
import kotlin.jvm.internal.Intrinsics;

public final class VersionUpdateDialog extends DialogFragment {
    public final String description;
    public final String playStoreUrl;

    /**
     * Both strings are stored as given; description becomes the label's text in onCreateView.
     */
    public VersionUpdateDialog(String description, String playStoreUrl) {
        this.description = description;
        this.playStoreUrl = playStoreUrl;
    }

    /**
     * Assigned once the binding is built and, unlike binding, left in place by onDestroyView.
     */
    public CardView rootView;
    public CardItemBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final View view = inflater.inflate(R.layout.dialog_version_update, container, false);
        // missingId always holds the ID about to be looked up, so if ivUpdate is absent the
        // exception names ivUpdate and not btnOk.
        int missingId = R.id.btnOk;
        MaterialButton btnOk = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.btnOk);
        if (btnOk != null) {
            missingId = R.id.ivUpdate;
            AppCompatImageButton ivUpdate = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivUpdate);
            if (ivUpdate != null) {
                missingId = R.id.lbl_desc;
                AppCompatTextView lblDesc = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lbl_desc);
                if (lblDesc != null) {
                    missingId = R.id.lblTitle;
                    AppCompatTextView lblTitle = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.lblTitle);
                    if (lblTitle != null) {
                        CardView cardView = (CardView) view;
                        // The four views are passed in lookup order, together with the constant 2,
                        // and the inflated card becomes the binding's root.
                        this.binding = new CardItemBinding(cardView, btnOk, ivUpdate, lblDesc, lblTitle, 2);
                        Intrinsics.checkNotNullExpressionValue(cardView, "binding.root");
                        rootView = cardView;
                        // The user must not be able to dismiss this dialog
                        setCancelable(false);
                        // getDialog can be null at this point, so the Dialog's own flag is set
                        // only when a dialog exists.
                        Dialog dialog = getDialog();
                        if (dialog != null) {
                            dialog.setCancelable(false);
                        }
                        CardItemBinding cardItemBinding = binding;
                        Intrinsics.checkNotNull(cardItemBinding);
                        (cardItemBinding.label).setText(this.description);
                        ((MaterialButton) cardItemBinding.frame).setOnClickListener(new ClickRouter(20, this));
                        // rootView was assigned a few lines up, so this null branch only guards
                        // the read; it throws before it could return.
                        CardView root = this.rootView;
                        if (root == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mView");
                            throw null;
                        }
                        return root;
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName gives the full package:type/entry
        // name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the view references. Any later use of binding needs a fresh onCreateView call to rebuild it.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // checkNotNull throws if the dialog has no window, and requireContext below throws if
            // the fragment is detached.
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawable(new ColorDrawable(androidx.core.content.ContextCompat.getColor(this.requireContext(), android.R.color.transparent)));
            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            // Full width and content height, applied again every time onStart runs.
            window2.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


}
