package app.databinding;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import bindings.LayoutAppbarBinding;

/**
 * The root is stored, and content holds a nested binding rather than a view.
 */
public final class ActivityScheduleAppointmentBinding {
  public final ConstraintLayout root;

  public final LayoutAppbarBinding content;

  public final MaterialButton searchButton;

  public final MaterialCardView card;

  public final AppCompatEditText firstInput;

  public final AppCompatEditText secondInput;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final AppCompatSpinner spinner;

  public final TabLayout tabs;

  public final AppCompatTextView firstLabel;

  public final AppCompatTextView secondLabel;

  public final AppCompatTextView thirdLabel;

  public final AppCompatTextView fourthLabel;

  /**
   * Inputs, icons and lists come in same-typed pairs, and there are four labels of one type. A
   * swapped argument compiles but binds the wrong view, so the order must match the fields.
   */
  public ActivityScheduleAppointmentBinding(ConstraintLayout root, LayoutAppbarBinding content,
      MaterialButton searchButton, MaterialCardView card, AppCompatEditText firstInput,
      AppCompatEditText secondInput, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      RecyclerView firstList, RecyclerView secondList, AppCompatSpinner spinner, TabLayout tabs,
      AppCompatTextView firstLabel, AppCompatTextView secondLabel, AppCompatTextView thirdLabel,
      AppCompatTextView fourthLabel) {
    this.root = root;
    this.content = content;
    this.searchButton = searchButton;
    this.card = card;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstList = firstList;
    this.secondList = secondList;
    this.spinner = spinner;
    this.tabs = tabs;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

}
