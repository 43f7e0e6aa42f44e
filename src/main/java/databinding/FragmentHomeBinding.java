/*
 * Holds the views of the home fragment layout as public final fields, all supplied through the
 * constructor. It finds and checks nothing itself, so whatever builds it must pass views from the
 * same inflated layout.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;

import app.databinding.UserInfoBinding;

/** Views of fragment_home that HomeFragment binds. */
public final class FragmentHomeBinding {
  /**
   * The root view is a NestedScrollView.
   */
  public final NestedScrollView root;

  public final MaterialCardView cvTodayEmotion;

  public final AppCompatImageView ivEmotion;

  public final AppCompatTextView lblDo;

  public final AppCompatTextView lblNote;

  public final AppCompatTextView lblUpcoming;

  public final ConstraintLayout lyQuote;

  /**
   * A nested binding for the user-info block, not a single view.
   */
  public final UserInfoBinding lyUserInfo;

  public final RecyclerView rvAppointment;

  public final RecyclerView rvEmotion;

  public final RecyclerView rvJob;

  public final LinearLayout sliderDots;

  public final AppCompatTextView tvDesc;

  public final ViewPager viewPager;

  /**
   * Stores each argument as given, so a null argument stays null in its field.
   */
  public FragmentHomeBinding(NestedScrollView root, MaterialCardView cvTodayEmotion,
      AppCompatImageView ivEmotion, AppCompatTextView lblDo, AppCompatTextView lblNote,
      AppCompatTextView lblUpcoming, ConstraintLayout lyQuote, UserInfoBinding lyUserInfo,
      RecyclerView rvAppointment, RecyclerView rvEmotion, RecyclerView rvJob,
      LinearLayout sliderDots, AppCompatTextView tvDesc, ViewPager viewPager) {
    this.root = root;
    this.cvTodayEmotion = cvTodayEmotion;
    this.ivEmotion = ivEmotion;
    this.lblDo = lblDo;
    this.lblNote = lblNote;
    this.lblUpcoming = lblUpcoming;
    this.lyQuote = lyQuote;
    this.lyUserInfo = lyUserInfo;
    this.rvAppointment = rvAppointment;
    this.rvEmotion = rvEmotion;
    this.rvJob = rvJob;
    this.sliderDots = sliderDots;
    this.tvDesc = tvDesc;
    this.viewPager = viewPager;
  }
}
