/*
 * Keeps the root, card, icon and name label of one mood card. The root is reached through getRoot
 * and the other views through public fields, all set once in the constructor.
 */
package app.itembinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_emotion_view_holder (a mood card).
 */
public final class ItemEmotionViewHolderBinding {
  private final ConstraintLayout rootView;

  public final MaterialCardView cvEmotion;

  public final AppCompatImageView ivEmotion;

  public final AppCompatTextView tvName;

  /**
   * Each argument has a distinct type, so a swapped argument fails to compile. No null check is
   * made.
   */
  public ItemEmotionViewHolderBinding(ConstraintLayout root, MaterialCardView cvEmotion,
      AppCompatImageView ivEmotion, AppCompatTextView tvName) {
    this.rootView = root;
    this.cvEmotion = cvEmotion;
    this.ivEmotion = ivEmotion;
    this.tvName = tvName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

}
