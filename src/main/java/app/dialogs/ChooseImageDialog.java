/*
 * Presents a bottom sheet with gallery, camera and cancel choices. onCreateView inflates the
 * layout into the container, checks each required child in order and keeps a binding.
 * onViewCreated then attaches click listeners to the bound views. The static chooser field is
 * shared by every instance, and the code here neither reads nor writes it.
 */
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

public final class ChooseImageDialog extends BottomSheetDialogFragment {
    /**
     * Because it is static, one value is shared by all instances and outlives any single dialog.
     */
    public static ImagePickerDelegate chooser;
    public DialogChooseImageBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the container only supplies layout params and the fragment
        // attaches the view itself.
        View view = inflater.inflate(R.layout.dialog_choose_image, container, false);
        // missingId holds the id currently being looked up, so a failed lookup reports the first missing
        // view.
        int missingId = R.id.cv_cancel;
        MaterialCardView cvCancel = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cv_cancel);
        if (cvCancel != null) {
            missingId = R.id.cv_gallery;
            MaterialCardView cvGallery = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.cv_gallery);
            if (cvGallery != null) {
                missingId = R.id.tvCamera;
                AppCompatTextView tvCamera = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCamera);
                if (tvCamera != null) {
                    missingId = R.id.tvCancel;
                    AppCompatTextView tvCancel = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvCancel);
                    if (tvCancel != null) {
                        missingId = R.id.tvGallery;
                        AppCompatTextView tvGallery = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tvGallery);
                        if (tvGallery != null) {
                            missingId = R.id.viewOne;
                            View viewOne = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewOne);
                            if (viewOne != null) {
                                missingId = R.id.viewTwo;
                                // viewTwo must exist for the dialog to open, but only its presence
                                // is checked. Its reference is not passed to the binding.
                                if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewTwo) != null) {
                                    // The root is cast to ConstraintLayout, so a layout with a
                                    // different root type throws ClassCastException instead of
                                    // reporting a missing id.
                                    this.binding = new DialogChooseImageBinding((ConstraintLayout) view, cvCancel, cvGallery, tvCamera, tvCancel, tvGallery, viewOne);
                                    ConstraintLayout constraintLayout = this.binding.getRoot();
                                    return constraintLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any of the seven lookups returns null, with missingId naming the
        // view that failed. For example, a layout missing tvCancel reports R.id.tvCancel even if
        // tvGallery is also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // This uses the binding built in onCreateView, which the fragment lifecycle runs before
        // onViewCreated.
        DialogChooseImageBinding chooseImageBinding = this.binding;
        // The gallery and cancel choices respond on their cards. The camera choice responds only
        // on the tvCamera text. Gallery sends 1 and camera 2 to the chooser; cancel only dismisses.
        chooseImageBinding.cvGallery.setOnClickListener(new ClickRouter(18, this));
        // The cancel card and the camera text each get a listener built with index 14 and this
        // fragment. The listener class, not this index alone, decides the action.
        chooseImageBinding.cvCancel.setOnClickListener(new ViewActionListener(14, this));
        chooseImageBinding.tvCamera.setOnClickListener(new NavigationClickListener(14, this));
    }
}
