package app.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.ralneza.honesthour.R;

import app.databinding.DialogChooseImageBinding;
import app.clicks.ViewActionListener;
import app.delegates.ImagePickerDelegate;
import app.listeners.ClickRouter;
import app.ui.NavigationClickListener;

/**
 * Bottom sheet offering gallery, camera and cancel choices. chooser is static, so one value is
 * shared by every instance.
 */
public final class ChooseImageDialog extends BottomSheetDialogFragment {
    public static ImagePickerDelegate chooser;
    public DialogChooseImageBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated against the parent with attachToRoot false. The parent's layout params apply,
        // but the view is not added here.
        View inflate = layoutInflater.inflate(R.layout.dialog_choose_image, viewGroup, false);
        // i holds the id currently being looked up, so a failed lookup reports the first missing
        // view.
        int i = R.id.cv_cancel;
        MaterialCardView materialCardView = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cv_cancel);
        if (materialCardView != null) {
            i = R.id.cv_gallery;
            MaterialCardView materialCardView2 = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cv_gallery);
            if (materialCardView2 != null) {
                i = R.id.tvCamera;
                AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvCamera);
                if (appCompatTextView != null) {
                    i = R.id.tvCancel;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvCancel);
                    if (appCompatTextView2 != null) {
                        i = R.id.tvGallery;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tvGallery);
                        if (appCompatTextView3 != null) {
                            i = R.id.viewOne;
                            View v = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.viewOne);
                            if (v != null) {
                                i = R.id.viewTwo;
                                // viewTwo must exist in the layout but is not kept in the binding.
                                // Only viewOne is passed on.
                                if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.viewTwo) != null) {
                                    // The root must be a ConstraintLayout or this cast throws.
                                    this.binding = new DialogChooseImageBinding((ConstraintLayout) inflate, materialCardView, materialCardView2, appCompatTextView, appCompatTextView2, appCompatTextView3, v);
                                    ConstraintLayout constraintLayout = this.binding.getRoot();
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        DialogChooseImageBinding chooseImageBinding = this.binding;
        // The gallery and cancel choices respond on their cards. The camera choice responds only
        // on the tvCamera text. Gallery sends 1 and camera 2 to the chooser; cancel only dismisses.
        chooseImageBinding.cvGallery.setOnClickListener(new ClickRouter(18, this));
        chooseImageBinding.cvCancel.setOnClickListener(new ViewActionListener(14, this));
        ((AppCompatTextView) chooseImageBinding.tvCamera).setOnClickListener(new NavigationClickListener(14, this));
    }
}
