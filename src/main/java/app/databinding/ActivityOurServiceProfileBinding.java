/*
 * Holds final references to a service-profile screen's views: its root layout, an action button, a
 * chip group, a profile image, a radio group, a RecyclerView and four text labels. The app bar is
 * held as its own binding, so its views are reached through that object rather than listed here.
 * All fields are set once in the constructor and never change.
 */
package app.databinding;

import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

import bindings.LayoutAppbarBinding;

public final class ActivityOurServiceProfileBinding {
  public final ConstraintLayout root;

  /**
   * A nested binding, not a view; reach the app bar's views through LayoutAppbarBinding rather
   * than through fields of this class.
   */
  public final LayoutAppbarBinding content;

  public final MaterialButton actionButton;

  public final ChipGroup chipGroup;

  public final AppCompatImageView ivDoctorProfile;

  public final RadioGroup radioGroup;

  public final RecyclerView list;

  public final AppCompatTextView tvAbout;

  public final AppCompatTextView tvLang;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvOnline;

  /**
   * The four label parameters share one type, so their argument order must match tvAbout
   * through tvOnline. A swap compiles but binds the wrong label.
   */
  public ActivityOurServiceProfileBinding(ConstraintLayout root, LayoutAppbarBinding content,
      MaterialButton actionButton, ChipGroup chipGroup, AppCompatImageView ivDoctorProfile,
      RadioGroup radioGroup, RecyclerView list, AppCompatTextView tvAbout,
      AppCompatTextView tvLang, AppCompatTextView tvName, AppCompatTextView tvOnline) {
    this.root = root;
    this.content = content;
    this.actionButton = actionButton;
    this.chipGroup = chipGroup;
    this.ivDoctorProfile = ivDoctorProfile;
    this.radioGroup = radioGroup;
    this.list = list;
    this.tvAbout = tvAbout;
    this.tvLang = tvLang;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
  }

}
