/*
 * Inflates the booking confirmation screen and gathers its views into final fields. inflate is the
 * entry point: it binds the nested appbar through that layout's own binding and finds each other
 * view by id. Those lookups use findViewById, which returns null for a missing id. Unlike the
 * adapters' checked lookups, a missing view here surfaces later, as a NullPointerException where
 * the field is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ralneza.honesthour.R;

import bindings.LayoutAppbarBinding;

/** Views of activity_booking_confirmation; appbar holds the header's own binding. */
public final class ActivityBookingConfirmationBinding {
  public final ConstraintLayout root;

  /**
   * This is a nested binding, not a view, built by LayoutAppbarBinding.bind from the included
   * appbar view.
   */
  public final LayoutAppbarBinding appbar;

  public final AppCompatImageView ivUser;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvOnline;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvAddress;

  public final AppCompatTextView tvPrice;

  public final TextInputEditText etPromoCode;

  public final MaterialButton btnApply;

  public final AppCompatTextView tvDiscount;

  public final AppCompatTextView tvTotal;

  public final MaterialButton btnConfirm;

  public final MaterialButton btnContinue;

  /**
   * Stores each view exactly as given and checks nothing, so inflate's lookups decide what ends up
   * in each field.
   */
  public ActivityBookingConfirmationBinding(ConstraintLayout root, LayoutAppbarBinding appbar,
      AppCompatImageView ivUser, AppCompatTextView tvName, AppCompatTextView tvDesc,
      AppCompatTextView tvOnline, AppCompatTextView tvDate, AppCompatTextView tvTime,
      AppCompatTextView tvAddress, AppCompatTextView tvPrice, TextInputEditText etPromoCode,
      MaterialButton btnApply, AppCompatTextView tvDiscount, AppCompatTextView tvTotal,
      MaterialButton btnConfirm, MaterialButton btnContinue) {
    this.root = root;
    this.appbar = appbar;
    this.ivUser = ivUser;
    this.tvName = tvName;
    this.tvDesc = tvDesc;
    this.tvOnline = tvOnline;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.etPromoCode = etPromoCode;
    this.btnApply = btnApply;
    this.tvDiscount = tvDiscount;
    this.tvTotal = tvTotal;
    this.btnConfirm = btnConfirm;
    this.btnContinue = btnContinue;
  }

  public static ActivityBookingConfirmationBinding inflate(LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the view starts unattached and the caller
    // attaches it.
    View root = inflater.inflate(R.layout.activity_booking_confirmation, null, false);
    // The cast requires the layout root to be a ConstraintLayout. The argument order must match
    // the constructor's, because many parameters share a type and a swap would compile yet bind
    // the wrong view. Each findViewById result is typed by inference from its parameter.
    return new ActivityBookingConfirmationBinding((ConstraintLayout) root,
        LayoutAppbarBinding.bind(ViewBindings.findChildViewById(root, R.id.appbar)),
        root.findViewById(R.id.iv_user), root.findViewById(R.id.tvName),
        root.findViewById(R.id.tvDesc), root.findViewById(R.id.tvOnline),
        root.findViewById(R.id.tvDate), root.findViewById(R.id.tvTime),
        root.findViewById(R.id.tvAddress), root.findViewById(R.id.tvPrice),
        root.findViewById(R.id.et_promo_code), root.findViewById(R.id.btn_apply),
        root.findViewById(R.id.tvDiscount), root.findViewById(R.id.tvTotal),
        root.findViewById(R.id.btn_confirm), root.findViewById(R.id.btn_continue));
  }
}
