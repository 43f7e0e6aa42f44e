/*
 * Holds the views of the payment confirmation screen as twenty-seven public final references, each
 * set once in the constructor and never reassigned. The class inflates nothing and looks nothing
 * up. A caller supplies every reference, and screen code then reads the fields directly. No
 * argument is checked, so a null stays null until that field is first used.
 */
package app.databinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import bindings.LayoutAppbarBinding;

/**
 * Views of activity_payment_confirmation; appbar holds the header's own binding. lyBankInfo shows
 * the bank details (gbBank the bank choice, gbOverSea the overseas channels), lyArrivalInfo the
 * pay-on-arrival section.
 */
public final class ActivityPaymentConfirmationBinding {
  public final ConstraintLayout root;

  /**
   * appbar is a binding object, not a view, so the header's widgets are reached through its own
   * fields rather than through findViewById on root.
   */
  public final LayoutAppbarBinding appbar;

  public final MaterialButton btnConfirm;

  public final MaterialButton btnUploadFile;

  public final TextInputEditText etAccount;

  public final TextInputEditText etRemark;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing
   * gbBank or gbOverSea shows or hides its whole set in one call.
   */
  public final Group gbBank;

  public final Group gbOverSea;

  public final AppCompatImageView ivAccountCopy;

  public final AppCompatImageView ivDelete;

  public final AppCompatImageView ivUser;

  public final AppCompatTextView lblNote;

  public final ConstraintLayout lyArrivalInfo;

  public final ConstraintLayout lyBankInfo;

  public final MaterialCardView lyCounsellor;

  public final RecyclerView rvOverseaService;

  public final AppCompatSpinner spnBank;

  public final AppCompatSpinner spnPaymentMethod;

  public final AppCompatTextView tvAccountName;

  public final AppCompatTextView tvAddress;

  public final AppCompatTextView tvDate;

  public final AppCompatTextView tvDesc;

  public final AppCompatTextView tvImageName;

  public final AppCompatTextView tvName;

  public final AppCompatTextView tvOnline;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvTotal;

  /**
   * Parameters are positional and many share a type: two buttons, two text inputs, two groups, two
   * spinners, three images, three ConstraintLayouts counting root, and ten labels. Swapping two
   * arguments of one type compiles but binds the wrong view, so the argument order must follow the
   * field order.
   */
  public ActivityPaymentConfirmationBinding(ConstraintLayout root,
      LayoutAppbarBinding appbar,
      MaterialButton btnConfirm,
      MaterialButton btnUploadFile,
      TextInputEditText etAccount,
      TextInputEditText etRemark,
      Group gbBank,
      Group gbOverSea,
      AppCompatImageView ivAccountCopy,
      AppCompatImageView ivDelete,
      AppCompatImageView ivUser,
      AppCompatTextView lblNote,
      ConstraintLayout lyArrivalInfo,
      ConstraintLayout lyBankInfo,
      MaterialCardView lyCounsellor,
      RecyclerView rvOverseaService,
      AppCompatSpinner spnBank,
      AppCompatSpinner spnPaymentMethod,
      AppCompatTextView tvAccountName,
      AppCompatTextView tvAddress,
      AppCompatTextView tvDate,
      AppCompatTextView tvDesc,
      AppCompatTextView tvImageName,
      AppCompatTextView tvName,
      AppCompatTextView tvOnline,
      AppCompatTextView tvTime,
      AppCompatTextView tvTotal) {
    // Only references are copied here. The views themselves stay owned by the tree they were built
    // in.
    this.root = root;
    this.appbar = appbar;
    this.btnConfirm = btnConfirm;
    this.btnUploadFile = btnUploadFile;
    this.etAccount = etAccount;
    this.etRemark = etRemark;
    this.gbBank = gbBank;
    this.gbOverSea = gbOverSea;
    this.ivAccountCopy = ivAccountCopy;
    this.ivDelete = ivDelete;
    this.ivUser = ivUser;
    this.lblNote = lblNote;
    this.lyArrivalInfo = lyArrivalInfo;
    this.lyBankInfo = lyBankInfo;
    this.lyCounsellor = lyCounsellor;
    this.rvOverseaService = rvOverseaService;
    this.spnBank = spnBank;
    this.spnPaymentMethod = spnPaymentMethod;
    this.tvAccountName = tvAccountName;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvImageName = tvImageName;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
  }

}
