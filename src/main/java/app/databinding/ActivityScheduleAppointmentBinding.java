/*
 * Holds the views of the appointment scheduling screen in sixteen public final fields, assigned
 * once from constructor arguments and never changed. The class inflates nothing and performs no
 * lookups. Whoever builds the screen supplies every reference, and screen code then reads the
 * fields directly. Views of the header are reached through the fields of content, not through this
 * class.
 */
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
  /**
   * root is a public field here rather than a getRoot method, so callers read it directly, and it
   * cannot be swapped once set.
   */
  public final ConstraintLayout root;

  public final LayoutAppbarBinding content;

  public final MaterialButton searchButton;

  public final MaterialCardView card;

  public final AppCompatEditText etCaseBrief;

  public final AppCompatEditText etConfirmPhone;

  public final AppCompatImageView firstIcon;

  public final AppCompatImageView secondIcon;

  public final RecyclerView rvAppointmentTime;

  public final RecyclerView rvDate;

  public final AppCompatSpinner spinner;

  /**
   * tabs and spinner are the only single-instance types among the arguments, so of all the
   * parameters these two cannot be swapped by mistake without a compile error.
   */
  public final TabLayout tabs;

  public final AppCompatTextView tvInPersonTime;

  public final AppCompatTextView tvLang;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvOnline;

  /**
   * Inputs, icons and lists come in same-typed pairs, and there are four labels of one type. A
   * swapped argument compiles but binds the wrong view, so the order must match the fields.
   */
  public ActivityScheduleAppointmentBinding(ConstraintLayout root, LayoutAppbarBinding content,
      MaterialButton searchButton, MaterialCardView card, AppCompatEditText etCaseBrief,
      AppCompatEditText etConfirmPhone, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      RecyclerView rvAppointmentTime, RecyclerView rvDate, AppCompatSpinner spinner, TabLayout tabs,
      AppCompatTextView tvInPersonTime, AppCompatTextView tvLang, AppCompatTextView tvName,
      AppCompatTextView tvOnline) {
    // No argument is checked. A null is stored as is and fails only when that field is first
    // dereferenced.
    this.root = root;
    this.content = content;
    this.searchButton = searchButton;
    this.card = card;
    this.etCaseBrief = etCaseBrief;
    this.etConfirmPhone = etConfirmPhone;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.rvAppointmentTime = rvAppointmentTime;
    this.rvDate = rvDate;
    this.spinner = spinner;
    this.tabs = tabs;
    this.tvInPersonTime = tvInPersonTime;
    this.tvLang = tvLang;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
  }

}
