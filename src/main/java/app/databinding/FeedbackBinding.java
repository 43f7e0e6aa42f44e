package app.databinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of dialog_feedback_rating.
 */
public final class FeedbackBinding {
  public final ConstraintLayout root;

  public final AppCompatImageButton btnClose;

  public final MaterialButton btnDone;

  public final MaterialButton btnSubmit;

  public final MaterialCardView cvBrief;

  public final TextInputEditText etBrief;

  public final ImageView ivStarFive;

  public final ImageView ivStarFour;

  public final AppCompatImageView ivStarOne;

  public final ImageView ivStarThree;

  public final ImageView ivStarTwo;

  public final ConstraintLayout lyStar;

  public final ConstraintLayout lyThanks;

  public FeedbackBinding(ConstraintLayout root, AppCompatImageButton btnClose,
      MaterialButton btnDone, MaterialButton btnSubmit, MaterialCardView cvBrief,
      TextInputEditText etBrief, ImageView ivStarFive, ImageView ivStarFour,
      AppCompatImageView ivStarOne, ImageView ivStarThree, ImageView ivStarTwo,
      ConstraintLayout lyStar, ConstraintLayout lyThanks) {
    this.root = root;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnSubmit = btnSubmit;
    this.cvBrief = cvBrief;
    this.etBrief = etBrief;
    this.ivStarFive = ivStarFive;
    this.ivStarFour = ivStarFour;
    this.ivStarOne = ivStarOne;
    this.ivStarThree = ivStarThree;
    this.ivStarTwo = ivStarTwo;
    this.lyStar = lyStar;
    this.lyThanks = lyThanks;
  }

}
