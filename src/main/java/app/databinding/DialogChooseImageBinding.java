/*
 * Keeps the root and three of the views of the image source chooser. The root is exposed only
 * through getRoot, while the cards and the camera label are public fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of dialog_choose_image.
 */
public final class DialogChooseImageBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView cvCancel;

  public final MaterialCardView cvGallery;

  public final AppCompatTextView tvCamera;

  /**
   * Only root, the two cards and tvCamera are stored. tvCancel, tvGallery and viewOne cannot be
   * reached through this object.
   */
  public DialogChooseImageBinding(ConstraintLayout root, MaterialCardView cvCancel,
      MaterialCardView cvGallery, AppCompatTextView tvCamera, AppCompatTextView tvCancel,
      AppCompatTextView tvGallery, View viewOne) {
    this.rootView = root;
    this.cvCancel = cvCancel;
    this.cvGallery = cvGallery;
    this.tvCamera = tvCamera;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

}
