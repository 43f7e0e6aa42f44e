package app.itembinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of item_emotion_view_holder (a mood card).
 */
public final class EmotionItemBinding {
  public final int variant;

  private final ConstraintLayout rootView;

  public final MaterialCardView card;

  public final AppCompatImageView ivEmotion;

  public final AppCompatTextView tvName;

  public EmotionItemBinding(ConstraintLayout root, MaterialCardView cvEmotion,
      AppCompatImageView ivEmotion, AppCompatTextView tvName, int variant) {
    this.variant = variant;
    this.rootView = root;
    this.card = cvEmotion;
    this.ivEmotion = ivEmotion;
    this.tvName = tvName;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

}
