/*
 * Shows a priced booking passed in through the static doctorVO and bookingInfoVO, and lets the
 * user apply a promo code. It then moves on to payment or to the submitted screen. onCreate fills
 * the header and the booking details and wires the buttons. Replies arrive through the view model,
 * whose listener is this activity, in onPromoCodeApplied, onBookingInfoLoaded and
 * onBookingCreated. Each of these first closes the loading dialog.
 */
package com.ralneza.honesthour.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.BookingInfoVO;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.models.PromoCodeVO;
import com.ralneza.honesthour.models.UserVO;
import com.ralneza.honesthour.network.responses.BookingInfoResponse;
import com.ralneza.honesthour.network.responses.BookingResponse;
import com.ralneza.honesthour.network.responses.PromoCodeResponse;

import java.util.Locale;

import app.clicks.ViewActionListener;
import app.databinding.ActivityBookingConfirmationBinding;
import app.listeners.ClickRouter;
import app.network.callback.BookingCallback;
import app.ui.BaseLoadingActivity;
import app.ui.BookingConfirmListener;
import app.ui.BookingTextWatcher;
import app.ui.DispatchClickListener;
import app.viewmodel.PromoCodeViewModel;
import core.AppUtils;

/**
 * Shows the booking the schedule screen priced (doctorVO and bookingInfoVO are set by the caller),
 * applies a promo code, and goes on to payment, or books at once with a promo code.
 */
public final class BookingConfirmationActivity extends BaseLoadingActivity implements BookingCallback {
    /**
     * Both statics must be set before the activity starts, because onCreate reads bookingInfoVO
     * with no null check.
     */
    public static DoctorVO doctorVO;
    public static BookingInfoVO bookingInfoVO;
    public ActivityBookingConfirmationBinding binding;
    public PromoCodeViewModel mViewModel;
    /**
     * Null until a promo code has been applied.
     */
    public PromoCodeVO promoCodeVO;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBookingConfirmationBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        mViewModel = new ViewModelProvider(this).get(PromoCodeViewModel.class);
        // Set before any request so the view model's replies reach the callbacks below.
        mViewModel.listener = this;

        binding.appbar.ivBack.setOnClickListener(new ViewActionListener(1, this));
        binding.appbar.ivHelp.setOnClickListener(new BookingConfirmListener(this, 0));
        // With no stored user the name is cleared and Glide gets a null model, so the default
        // profile picture is shown.
        UserVO user = AppUtils.getUser();
        binding.appbar.tvUserName.setText(user != null ? user.getUserName() : null);
        Glide.with(this).load(user != null ? user.getProfileUrl() : null)
                .placeholder(R.drawable.ic_default_doctor_profile).error(R.drawable.ic_default_doctor_profile)
                .circleCrop().into(binding.appbar.ivAvatar);

        Glide.with(this).load(bookingInfoVO.getProfilePhoto())
                .placeholder(R.drawable.ic_default_doctor_profile).error(R.drawable.ic_default_doctor_profile)
                .circleCrop().into(binding.ivUser);
        binding.tvName.setText(bookingInfoVO.getDoctorName());
        binding.tvDesc.setText(bookingInfoVO.getSpecialization());
        binding.tvOnline.setText(bookingInfoVO.getServiceTypeName() + " " + bookingInfoVO.getOnlineOrInPersonDesc());
        binding.tvDate.setText(bookingInfoVO.getBookingDate());
        binding.tvTime.setText(bookingInfoVO.getBookingTime());
        binding.tvAddress.setText(bookingInfoVO.getCashOnArrivalAddress());
        binding.tvPrice.setText(bookingInfoVO.getSessionPackagePriceText());
        binding.tvTotal.setText(bookingInfoVO.getTotalPriceText());

        binding.etPromoCode.addTextChangedListener(new BookingTextWatcher(this));
        binding.btnApply.setOnClickListener(new DispatchClickListener(binding, 0, this));
        binding.btnConfirm.setOnClickListener(new BookingConfirmListener(this, 1));
        binding.btnContinue.setOnClickListener(new ClickRouter(4, this));
    }

    /**
     * Any exception from dismiss is dropped, so the callbacks still go on to update the screen.
     */
    private void dismissLoading() {
        try {
            loadingDialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPromoCodeApplied(PromoCodeResponse response) {
        dismissLoading();
        promoCodeVO = response.getData();
        // Currency type 2 picks the USD amounts and label. Any other value uses MMK.
        boolean usd = doctorVO.getCurrencyType() == 2;
        binding.tvDiscount.setText(usd ? promoCodeVO.getDiscountAmountUsdText() : promoCodeVO.getDiscountAmountMmkText());
        int discount = usd ? promoCodeVO.getDiscountAmountUsd() : promoCodeVO.getDiscountAmountMmk();
        // The total is the package price minus the discount, clamped at zero and printed with
        // grouping commas. For example, 150000 minus 20000 shows "130,000 MMK", and 50000 minus
        // 60000 shows "0 MMK".
        binding.tvTotal.setText(String.format(Locale.ENGLISH, "%,d %s",
                Math.max(0, bookingInfoVO.getSessionPackagePrice() - discount), usd ? "USD" : "MMK"));
    }

    @Override
    public void onBookingInfoLoaded(BookingInfoResponse response) {
        dismissLoading();
        // The statics are set before startActivity so they are in place when the payment screen
        // opens.
        PaymentConfirmationActivity.doctorVO = doctorVO;
        PaymentConfirmationActivity.bookingInfoResponse = response;
        startActivity(new Intent(this, PaymentConfirmationActivity.class));
    }

    @Override
    public void onBookingCreated(BookingResponse response) {
        dismissLoading();
        // Uses the same hand-off as payment: the created appointment goes through a static before
        // the next screen starts.
        BookingSubmittedActivity.appointmentVO = response.getAppointmentVO();
        startActivity(new Intent(this, BookingSubmittedActivity.class));
    }
}
