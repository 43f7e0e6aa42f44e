package app.databinding;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import bindings.LayoutAppbarBinding;

/**
 * The root is stored here, and content holds a nested binding rather than a view.
 */
public final class ActivityOurServiceProfileBinding {
  public final ConstraintLayout root;

  public final LayoutAppbarBinding content;

  public final MaterialButton actionButton;

  public final ChipGroup chipGroup;

  public final AppCompatImageView icon;

  public final RadioGroup radioGroup;

  public final RecyclerView list;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  public final AppCompatTextView fourthLabel;

  /**
   * The four label parameters share one type, so their argument order must match firstLabel
   * through fourthLabel. A swap compiles but binds the wrong label.
   */
  public ActivityOurServiceProfileBinding(ConstraintLayout root, LayoutAppbarBinding content,
      MaterialButton actionButton, ChipGroup chipGroup, AppCompatImageView icon,
      RadioGroup radioGroup, RecyclerView list, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
    this.root = root;
    this.content = content;
    this.actionButton = actionButton;
    this.chipGroup = chipGroup;
    this.icon = icon;
    this.radioGroup = radioGroup;
    this.list = list;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

}
