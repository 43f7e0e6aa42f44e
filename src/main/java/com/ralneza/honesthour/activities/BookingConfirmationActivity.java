package com.ralneza.honesthour.activities;

import com.ralneza.honesthour.models.BookingInfoVO;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.models.PromoCodeVO;

import app.databinding.BookingConfirmationBinding;
import app.viewmodel.PromoCodeViewModel;

import app.ui.BaseLoadingActivity;

// SHELL: members the listeners use; the screen itself comes with its issue.
public final class BookingConfirmationActivity extends BaseLoadingActivity {
    public static DoctorVO doctorVO;
    public static BookingInfoVO bookingInfoVO;
    public BookingConfirmationBinding binding;
    public PromoCodeViewModel mViewModel;
    public PromoCodeVO promoCodeVO;
}
