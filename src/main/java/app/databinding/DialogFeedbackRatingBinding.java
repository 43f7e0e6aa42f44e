/*
 * Holds the views of the feedback dialog in thirteen public final fields, set once from
 * constructor arguments. The fields cover the five star images, the brief input with its card, the
 * three buttons and two ConstraintLayouts besides root. Screen code reads the fields directly.
 */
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
public final class DialogFeedbackRatingBinding {
  public final ConstraintLayout root;

  public final AppCompatImageButton btnClose;

  public final MaterialButton btnDone;

  public final MaterialButton btnSubmit;

  public final MaterialCardView cvBrief;

  public final TextInputEditText etBrief;

  public final ImageView icStarFive;

  public final ImageView icStarFour;

  /**
   * icStarOne is typed AppCompatImageView, while the other stars are ImageView. Because
   * AppCompatImageView extends ImageView, all five can still be handled together as ImageView.
   */
  public final AppCompatImageView icStarOne;

  public final ImageView icStarThree;

  public final ImageView icStarTwo;

  public final ConstraintLayout lyStar;

  public final ConstraintLayout lyThanks;

  /**
   * The stars arrive in the order five, four, one, three, two. Apart from icStarOne they share one
   * type, so swapping any two of those four compiles but binds the wrong star.
   */
  public DialogFeedbackRatingBinding(ConstraintLayout root, AppCompatImageButton btnClose,
      MaterialButton btnDone, MaterialButton btnSubmit, MaterialCardView cvBrief,
      TextInputEditText etBrief, ImageView icStarFive, ImageView icStarFour,
      AppCompatImageView icStarOne, ImageView icStarThree, ImageView icStarTwo,
      ConstraintLayout lyStar, ConstraintLayout lyThanks) {
    this.root = root;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.btnSubmit = btnSubmit;
    this.cvBrief = cvBrief;
    this.etBrief = etBrief;
    this.icStarFive = icStarFive;
    this.icStarFour = icStarFour;
    this.icStarOne = icStarOne;
    this.icStarThree = icStarThree;
    this.icStarTwo = icStarTwo;
    this.lyStar = lyStar;
    this.lyThanks = lyThanks;
  }

}
