/*
 * Runs the screen where a user reviews a booking, picks a payment method and bank, attaches a
 * payment slip image and submits the booking. onCreate binds the layout, reads the stored user
 * from shared preferences, wires click and spinner listeners, and fills the summary and option
 * lists from the static bookingInfoResponse, which must be set before the screen is created.
 * Selection state lives in fields (selectedPaymentMethod, selectedBank, paymentSlip) that
 * showBankInfo, setUploadState and submitBooking read, so those selections must be made before
 * these methods run. submitBooking combines those fields with the static doctorVO into one request
 * sent asynchronously, and each result handler dismisses the loading dialog before showing a
 * dialog or opening the submitted screen.
 */
package com.ralneza.honesthour.activities;

import app.adapters.OverseaServiceAdapter;
import app.adapters.PaymentMethodAdapter;
import alerts.AlertDialogBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import api.ApiClient;
import bindings.LayoutAppbarBinding;
import callbacks.PaymentSlipResultCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.models.BankVO;
import com.ralneza.honesthour.models.BookingInfoVO;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.models.OverseaServiceVO;
import com.ralneza.honesthour.models.PaymentMethodVO;
import com.ralneza.honesthour.models.UserVO;
import com.ralneza.honesthour.network.requests.PaymentConfirmationRequest;
import com.ralneza.honesthour.network.responses.BookingInfoResponse;
import com.ralneza.honesthour.network.responses.BookingResponse;
import androidx.viewbinding.ViewBindings;
import core.AppUtils;
import app.databinding.ActivityPaymentConfirmationBinding;
import app.dialogs.RequireMessageDialog;
import app.dialogs.VersionUpdateDialog;
import imagepicker.ImagePickerBuilder;
import imagesource.ImageSource;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import util.JsonUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import app.listeners.CustomerServiceListener;
import app.delegates.ImagePickerDelegate;
import app.network.callback.BookingCreateCallback;
import app.ui.BaseLoadingActivity;
import app.ui.PaymentCameraLauncher;
import app.ui.PaymentMethodSelectionListener;
import app.ui.PaymentGalleryLauncher;
import ui.ScreenActionListener;
import ui.ScreenClickListener;
import ui.ScreenTapListener;
import app.viewmodel.BookingViewModelCallback;
import app.viewmodel.BookingViewModel;

/**
 * Implements three listener interfaces so the view model, the oversea service adapter and the
 * image picker delegate all call back into this one screen, which owns the selection state they
 * work on.
 */
public final class PaymentConfirmationActivity extends BaseLoadingActivity implements ImagePickerDelegate, BookingCreateCallback, CustomerServiceListener {
    /**
     * Static hand-off fields: onCreate dereferences bookingInfoResponse and submitBooking
     * dereferences doctorVO, so each must be non-null before that method runs or a
     * NullPointerException follows. Being static, they keep their last values after this screen is
     * gone.
     */
    public static DoctorVO doctorVO = null;
    public static BookingInfoResponse bookingInfoResponse = null;
    public ActivityPaymentConfirmationBinding binding;
    public BookingViewModel viewModel;
    /**
     * Read by submitBooking and by showBankInfo(true); both need it non-null, and submitBooking
     * also needs its code to be non-null.
     */
    public PaymentMethodVO selectedPaymentMethod;
    /**
     * Built on the first getValue, which onCreate calls when attaching it to the oversea list; the
     * adapter receives this screen, which implements onOverseaServiceSelected.
     */
    public final Lazy<OverseaServiceAdapter> lazyAdapter = LazyKt.lazy(
        new Function0<OverseaServiceAdapter>() {
            @Override
            public final OverseaServiceAdapter invoke() {
                return new OverseaServiceAdapter(PaymentConfirmationActivity.this);
            }
        }
    );
    public BookingInfoVO bookingInfo;
    /**
     * Empty until onCreate replaces them from the booking info; if that info is null they stay
     * empty.
     */
    public List<PaymentMethodVO> paymentMethods = new ArrayList<>();
    public List<BankVO> bankList = new ArrayList<>();
    public List<OverseaServiceVO> overseaServices = new ArrayList<>();
    public List<BankVO> onlineBanks = new ArrayList<>();
    public List<BankVO> mobileWallets = new ArrayList<>();
    public List<BankVO> paypalBanks = new ArrayList<>();
    /**
     * Null until assigned; submitBooking sends a bank id only when it is set, while
     * setUploadState(true) and showBankInfo(true) dereference it directly.
     */
    public BankVO selectedBank;
    /**
     * Value sent as the request's payment slip; the empty string means none, and
     * setUploadState(false) resets it to that.
     */
    public String paymentSlip = "";

    /**
     * Final, so it is assigned once in the constructor; its results go to
     * PaymentSlipResultCallback.
     */
    public final ActivityResultLauncher<Intent> filePickerLauncher;

    /**
     * Registration happens in the constructor because the activity result API requires launchers
     * to be registered before the activity is started; registering later throws.
     */
    public PaymentConfirmationActivity() {
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new PaymentSlipResultCallback(5, this)
        );

        this.filePickerLauncher = launcher;
    }

    /**
     * Static helper that takes the screen explicitly. With show true, selectedBank and
     * selectedPaymentMethod must be non-null; codes 1, 2 and 3 put the account number, phone
     * number or URL in the account field, and a null or other code leaves its previous text. With
     * show false, the name view is removed from layout with GONE.
     */
    public static final void showBankInfo(PaymentConfirmationActivity activity, boolean show) {
        ActivityPaymentConfirmationBinding binding = activity.binding;
        if (show) {
            binding.tvAccountName.setVisibility(View.VISIBLE);
            binding.tvAccountName.setText(activity.selectedBank.getAccountName());
            // The payment method code decides which detail of the bank is shown.
            Integer code = activity.selectedPaymentMethod.getCode();
            if (code != null && code.intValue() == 1) {
                binding.etAccount.setText(activity.selectedBank.getAccountNo());
            } else if (code != null && code.intValue() == 2) {
                binding.etAccount.setText(activity.selectedBank.getPhoneNo());
            } else if (code != null && code.intValue() == 3) {
                binding.etAccount.setText(activity.selectedBank.getUrl());
            }
        } else {
            binding.tvAccountName.setVisibility(View.GONE);
            // Dash placeholders keep the details of a previously chosen bank from staying on
            // screen.
            binding.tvAccountName.setText("-");
            binding.etAccount.setText("-");
        }
    }

    @Override
    public final void onOverseaServiceSelected(OverseaServiceVO vo) {
        String phoneNo = String.valueOf(vo.getPhoneNo());
        String channelCode = vo.getChannelCode();
        if (channelCode != null) {
            switch (channelCode) {
                case "whatsApp": {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // No package is pinned for this link, so any app that handles the URL, a
                    // browser included, can open it and no install check is needed.
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + phoneNo));
                    startActivity(intent);
                    break;
                }
                case "viber": {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The number is URI-encoded into a tel: link and the intent is limited to one
                    // package, so it cannot resolve without that app; the check below guards the
                    // start call.
                    intent.setData(Uri.parse("tel:" + Uri.encode(phoneNo)));
                    intent.setPackage("com.viber.voip");
                    boolean installed = true;
                    try {
                        // getApplicationInfo throws NameNotFoundException when the package is
                        // absent; on newer Android versions a package this app is not allowed to
                        // see is reported the same way.
                        getPackageManager().getApplicationInfo("com.viber.voip", 0);
                    } catch (PackageManager.NameNotFoundException ex) {
                        installed = false;
                    }
                    if (installed) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "You can contact with viber channel.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case "telegram": {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // A t.me link pinned to the Telegram package, guarded by the same install
                    // check as Viber.
                    intent.setData(Uri.parse("https://t.me/" + phoneNo));
                    intent.setPackage("org.telegram.messenger");
                    boolean installed = true;
                    try {
                        getPackageManager().getApplicationInfo("org.telegram.messenger", 0);
                    } catch (PackageManager.NameNotFoundException ex) {
                        installed = false;
                    }
                    if (installed) {
                        startActivity(intent);
                    } else {
                        Toast.makeText(getApplicationContext(), "You can contact with telegram channel.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Code given to the placeholder entries added at the top of each bank list below.
        Integer defaultBankCode = 0;
        View view = layoutInflater.inflate(R.layout.activity_payment_confirmation, null, false);
        // Declared outside the labeled block so the throw after it can read the id of the last
        // lookup, which is the one that failed.
        int id;
        // Binds the layout's views; a missing required view ends in the exception below.
        bindViews: {
            // Each lookup stores its id before searching, so after a break id still names the
            // missing view.
            id = R.id.appbar;
            View appbarView = ViewBindings.findChildViewById(view, id);
            if (appbarView == null) break bindViews;
            LayoutAppbarBinding appbar = LayoutAppbarBinding.bind(appbarView);
            id = R.id.btn_confirm;
            MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnConfirm == null) break bindViews;
            id = R.id.btn_upload_file;
            MaterialButton btnUploadFile = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnUploadFile == null) break bindViews;
            id = R.id.et_account;
            TextInputEditText etAccount = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (etAccount == null) break bindViews;
            id = R.id.et_remark;
            TextInputEditText etRemark = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (etRemark == null) break bindViews;
            id = R.id.gbBank;
            Group gbBank = (Group) ViewBindings.findChildViewById(view, id);
            if (gbBank == null) break bindViews;
            id = R.id.gbOverSea;
            Group gbOverSea = (Group) ViewBindings.findChildViewById(view, id);
            if (gbOverSea == null) break bindViews;
            id = R.id.iv_account_copy;
            AppCompatImageView ivAccountCopy = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivAccountCopy == null) break bindViews;
            id = R.id.iv_delete;
            AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivDelete == null) break bindViews;
            id = R.id.ivHeader;
            // Some views are only checked for presence and not kept, as the binding constructor
            // takes no parameter for them.
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.iv_user;
            AppCompatImageView ivUser = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivUser == null) break bindViews;
            id = R.id.lblAddress;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.lblBank;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.lblBankInfo;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.lbl_note;
            AppCompatTextView lblNote = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (lblNote == null) break bindViews;
            id = R.id.lblPaymentMethod;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.lblRemark;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.lbl_screenshot;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.lblServices;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.lblTotal;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.lyArrivalInfo;
            ConstraintLayout lyArrivalInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (lyArrivalInfo == null) break bindViews;
            id = R.id.lyBankInfo;
            ConstraintLayout lyBankInfo = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (lyBankInfo == null) break bindViews;
            id = R.id.lyCounsellor;
            MaterialCardView lyCounsellor = (MaterialCardView) ViewBindings.findChildViewById(view, id);
            if (lyCounsellor == null) break bindViews;
            id = R.id.lyOverseaPayment;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.rvOverseaService;
            RecyclerView rvOverseaService = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvOverseaService == null) break bindViews;
            id = R.id.spnBank;
            AppCompatSpinner spnBank = (AppCompatSpinner) ViewBindings.findChildViewById(view, id);
            if (spnBank == null) break bindViews;
            id = R.id.spnPaymentMethod;
            AppCompatSpinner spnPaymentMethod = (AppCompatSpinner) ViewBindings.findChildViewById(view, id);
            if (spnPaymentMethod == null) break bindViews;
            id = R.id.tvAccountName;
            AppCompatTextView tvAccountName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvAccountName == null) break bindViews;
            id = R.id.tvAddress;
            AppCompatTextView tvAddress = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvAddress == null) break bindViews;
            id = R.id.tvDate;
            AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvDate == null) break bindViews;
            id = R.id.tvDesc;
            AppCompatTextView tvDesc = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvDesc == null) break bindViews;
            id = R.id.tv_image_name;
            AppCompatTextView tvImageName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvImageName == null) break bindViews;
            id = R.id.tvName;
            AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvName == null) break bindViews;
            id = R.id.tvOnline;
            AppCompatTextView tvOnline = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvOnline == null) break bindViews;
            id = R.id.tvTime;
            AppCompatTextView tvTime = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvTime == null) break bindViews;
            id = R.id.tv_title;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.tvTotal;
            AppCompatTextView tvTotal = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (tvTotal == null) break bindViews;
            id = R.id.vParent;
            if ((NestedScrollView) ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.viewBottom;
            if (ViewBindings.findChildViewById(view, id) == null) break bindViews;
            id = R.id.viewOne;
            if (ViewBindings.findChildViewById(view, id) == null) break bindViews;

            // The inflated root is the ConstraintLayout itself, so it serves as both the binding
            // root and the content view.
            ConstraintLayout root = (ConstraintLayout) view;
            this.binding = new ActivityPaymentConfirmationBinding(root, appbar, btnConfirm, btnUploadFile,
                    etAccount, etRemark, gbBank, gbOverSea, ivAccountCopy,
                    ivDelete, ivUser, lblNote, lyArrivalInfo, lyBankInfo,
                    lyCounsellor, rvOverseaService, spnBank, spnPaymentMethod, tvAccountName,
                    tvAddress, tvDate, tvDesc, tvImageName, tvName,
                    tvOnline, tvTime, tvTotal);
            setContentView(root);

            binding.appbar.ivBack.setOnClickListener(new ScreenActionListener(this, 1));
            binding.appbar.ivHelp.setOnClickListener(new ScreenTapListener(this, 1));

            // The signed-in user is stored as JSON in private preferences; when the key is absent,
            // the default given here maps to a null user.
            String userJson = AppUtils.mAppContext.getSharedPreferences("honest_hour", Context.MODE_PRIVATE)
                    .getString("honest_hour_user", "");
            UserVO userVO;
            if ("".equals(userJson)) {
                userVO = null;
            } else {
                userVO = JsonUtils.fromJson(userJson, UserVO.class);
            }
            // With a null user the name is cleared and Glide receives a null model, so the default
            // profile drawable set as both placeholder and error is shown.
            binding.appbar.tvUserName.setText(userVO != null ? userVO.getUserName() : null);
            Glide.with(binding.root)
                    .load(userVO != null ? userVO.getProfileUrl() : null)
                    .placeholder(R.drawable.ic_default_doctor_profile)
                    .error(R.drawable.ic_default_doctor_profile)
                    .circleCrop().into(binding.appbar.ivAvatar);

            // ViewModelProvider returns the same view model across configuration changes, so the
            // listener is reassigned on each creation to point at the current screen and not a
            // destroyed one.
            BookingViewModel viewModel = new ViewModelProvider(this).get(BookingViewModel.class);
            this.viewModel = viewModel;
            viewModel.bookingListener = this;
            binding.rvOverseaService.setAdapter(this.lazyAdapter.getValue());
            binding.btnConfirm.setOnClickListener(new ScreenClickListener(this, 0));
            binding.btnUploadFile.setOnClickListener(new ScreenActionListener(this, 0));
            binding.ivAccountCopy.setOnClickListener(new ScreenTapListener(this, 0));
            binding.ivDelete.setOnClickListener(new ScreenClickListener(this, 1));

            // bookingInfoResponse must already be set; when its booking info is null everything
            // below is skipped, leaving the lists empty and the summary, counsellor card and
            // confirm button as the layout defines them.
            BookingInfoVO vo = bookingInfoResponse.getBookingInfoVO();
            if (vo != null) {
                bookingInfo = vo;
                // requireNonNull throws if the booking info lacks any of these lists. The bank
                // lists are copied, so the placeholder inserted at index 0 below goes into this
                // screen's lists alone, once, even when the screen is created again.
                paymentMethods = Objects.requireNonNull(vo.getPaymentTypeList());
                overseaServices = Objects.requireNonNull(vo.getOverseaServiceList());
                onlineBanks = new ArrayList<>(Objects.requireNonNull(vo.getOnlineBankingList()));
                mobileWallets = new ArrayList<>(Objects.requireNonNull(vo.getMobileWalletList()));
                paypalBanks = new ArrayList<>(Objects.requireNonNull(vo.getPaypalList()));
                // Each bank list starts with a "choose your option" entry.
                this.onlineBanks.add(0, new BankVO(defaultBankCode, getString(R.string.lbl_choose_your_option), null, null, null, null, 60, null));
                this.mobileWallets.add(0, new BankVO(defaultBankCode, getString(R.string.lbl_choose_your_option), null, null, null, null, 60, null));
                this.paypalBanks.add(0, new BankVO(defaultBankCode, getString(R.string.lbl_choose_your_option), null, null, null, null, 60, null));
                // The oversea services and payment methods go to their views as received, with no
                // placeholder entry.
                this.lazyAdapter.getValue().setItems(this.overseaServices);
                PaymentMethodAdapter adapter = new PaymentMethodAdapter(this, this.paymentMethods, 1);
                binding.spnPaymentMethod.setAdapter(adapter);

                binding.spnPaymentMethod.setOnItemSelectedListener(new PaymentMethodSelectionListener(this));
                // Both are made visible only once booking info exists, so the confirm action is
                // not offered without it.
                binding.lyCounsellor.setVisibility(View.VISIBLE);
                binding.btnConfirm.setVisibility(View.VISIBLE);
                RequestManager requestManager = Glide.with(this);
                requestManager.load(bookingInfo.getProfilePhoto())
                        .placeholder(R.drawable.ic_default_doctor_profile)
                        .error(R.drawable.ic_default_doctor_profile)
                        .circleCrop().into(binding.ivUser);
                binding.tvName.setText(bookingInfo.getDoctorName());
                binding.tvDesc.setText(bookingInfo.getSpecialization());
                // Joins service type and mode with one space, e.g. "Therapy" and "Online" give
                // "Therapy Online"; a null part is appended as the text "null".
                StringBuilder builder = new StringBuilder();
                builder.append(bookingInfo.getServiceTypeName()).append(' ');
                binding.tvOnline.setText(builder.append(bookingInfo.getOnlineOrInPersonDesc()).toString());
                binding.tvDate.setText(bookingInfo.getBookingDate());
                binding.tvTime.setText(bookingInfo.getBookingTime());
                binding.tvTotal.setText(bookingInfo.getTotalPriceText());
                binding.lblNote.setText(bookingInfo.getRemark());
                binding.tvAddress.setText(bookingInfo.getCashOnArrivalAddress());
            }
            // Returning here skips the throw, which is reached only by a break out of the lookup
            // block.
            return;
        }
        // getResourceName turns the failing id into its package:type/name form, so the message
        // names the layout view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Builds and sends the booking request. doctorVO and selectedPaymentMethod must be non-null
     * and the method's code set, else a NullPointerException is thrown after the loading dialog is
     * already showing. The request is enqueued, so this returns at once and the result arrives
     * later.
     */
    public final void submitBooking() {
        try {
            // A failure showing the loading dialog is ignored so the submission still goes ahead.
            if (loadingDialog != null)
                loadingDialog.show();
        } catch (Exception ex) {}

        // Starts with its fields null and fills them from doctorVO and the screen's selections
        // below.
        PaymentConfirmationRequest request = new PaymentConfirmationRequest(null, null, null, null, null,
            null, null, null, null, null,
            null, null, null, null, null, 32767, null);

        request.setDoctorId(doctorVO.getId());
        request.setPromoCodeId(doctorVO.getPromoCodeId());
        request.setTime(doctorVO.getAppointmentTime());
        request.setDate(doctorVO.getAppointmentDate());
        request.setCurrencyCode(doctorVO.getCurrencyType());
        request.setDoctorServiceTypeId(doctorVO.getDoctorServiceTypeId());
        request.setDoctorSessionPackageId(doctorVO.getDoctorSessionPackageId());
        request.setOnlineOrInPerson(doctorVO.getOnlineOrInPerson());
        // Empty when no slip was uploaded or it was removed; the request is sent either way.
        request.setPaymentSlip(paymentSlip);
        Integer paymentType = Objects.requireNonNull(selectedPaymentMethod.getCode());
        request.setPaymentType(paymentType);
        request.setTimezoneId(doctorVO.getTimezoneId());
        // Without a chosen bank the request's bankId stays null; a chosen bank whose code is null
        // throws.
        if (selectedBank != null) {
            Integer bankId = Objects.requireNonNull(selectedBank.getCode());
            request.setBankId(bankId);
        }
        request.setCaseBrief(doctorVO.getCaseBrief());
        request.setConfirmPhoneNo(doctorVO.getConfirmPhoneNo());
        // The remark is sent as plain text even when the field is empty.
        request.setPaymentRemark(String.valueOf(binding.etRemark.getText()));
        // The callback gets the view model, whose bookingListener was set to this screen in
        // onCreate.
        ApiClient.getApiService().bookingApiCall(request).enqueue(new BookingViewModelCallback(viewModel));
    }

    @Override
    public final void onValidationError(String message, String playStoreUrl) {
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        } catch (Exception ex) {}
        // Shows the update prompt with the message and store link; the tag lets the fragment
        // manager find the dialog again.
        new VersionUpdateDialog(message, playStoreUrl).show(getSupportFragmentManager(), "version_update");
    }

    @Override
    public final void onBookingCreated(BookingResponse response) {
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        } catch (Exception ex) {}

        AppointmentVO appointmentVO = Objects.requireNonNull(response.getAppointmentVO());
        BookingSubmittedActivity.appointmentVO = appointmentVO;
        startActivity(new Intent(this, BookingSubmittedActivity.class));
    }

    @Override
    public final void onNetworkError(String message, String errorCode) {
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        } catch (Exception ex) {}
        // Shows the message through the inherited invalid-session dialog.
        showInvalidSessionDialog(this, message);
    }

    @Override
    public final void onServerError(String message, String errorCode) {
        try {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        } catch (Exception ex) {}
        // Shows the server's message under the localized error title.
        AlertDialogBuilder alertDialog = new AlertDialogBuilder(this);
        String title = getString(R.string.errorTitle);
        alertDialog.show(title, message);
    }

    @Override
    public final void openImagePicker(int source) {
        // 1 picks from the gallery, anything else uses the camera.
        if (source == 1) {
            ImagePickerBuilder builder = new ImagePickerBuilder(this);
            // Both sources crop and cap the image at 1080 by 1080. Gallery results go to
            // PaymentGalleryLauncher and camera results to PaymentCameraLauncher.
            builder.crop = true;
            builder.imageSource = ImageSource.GALLERY;
            builder.build();
            builder.maxWidth = 1080;
            builder.maxHeight = 1080;
            builder.start(new PaymentGalleryLauncher(this));
        } else {
            ImagePickerBuilder builder = new ImagePickerBuilder(this);
            builder.crop = true;
            builder.imageSource = ImageSource.CAMERA;
            builder.build();
            builder.maxWidth = 1080;
            builder.maxHeight = 1080;
            builder.start(new PaymentCameraLauncher(this));
        }
    }

    /**
     * Switches the attachment row between its two states. True needs selectedBank, since the file
     * name shown is the bank's name plus ".png", e.g. a bank named "Sample" shows "Sample.png" and
     * a null name gives "null.png". False restores the upload button, hides the delete icon and
     * name with INVISIBLE so their space stays in the layout, and clears paymentSlip so the next
     * submission sends an empty slip.
     */
    public final void setUploadState(boolean uploaded) {
        if (uploaded) {
            binding.btnUploadFile.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.tvImageName.setVisibility(View.VISIBLE);
            binding.tvImageName.setText(selectedBank.getName() + ".png");
        } else {
            binding.btnUploadFile.setVisibility(View.VISIBLE);
            binding.ivDelete.setVisibility(View.INVISIBLE);
            binding.tvImageName.setVisibility(View.INVISIBLE);
            paymentSlip = "";
        }
    }

    /**
     * Tells the user a slip file is required, using two localized strings; the "file_upload" tag
     * identifies the dialog in the fragment manager.
     */
    public final void showUploadRequiredDialog() {
        String header = getResources().getString(R.string.btn_upload_file_require);
        String description = getResources().getString(R.string.btn_upload_file_require_desc);
        new RequireMessageDialog(header, description).show(getSupportFragmentManager(), "file_upload");
    }
}
