/*
 * Shows the confirmation for a booking held in the static appointmentVO, which the caller sets
 * before starting this screen. onCreate fills the app bar from the saved user, then the message,
 * doctor, specialization, date, time and address. It parses the clinic location into the two
 * coordinate fields and wires the map and done buttons.
 */
package com.ralneza.honesthour.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.models.UserVO;

import java.util.List;

import app.clicks.ViewActionListener;
import app.ui.BaseLoadingActivity;
import app.ui.BookingSubmittedClickListener;
import app.ui.NavigationClickListener;
import bindings.LayoutAppbarBinding;
import core.AppUtils;
import utils.CoordinateUtils;

/**
 * The booking the server accepted (appointmentVO is set by the caller): its message, doctor, date,
 * time and clinic, with the clinic on the map and Done back to the appointments tab.
 */
public final class BookingSubmittedActivity extends BaseLoadingActivity {
    /**
     * Static, so it outlives this instance and is shared with whoever starts the screen; onCreate
     * reads it directly.
     */
    public static AppointmentVO appointmentVO;
    /**
     * Both coordinates stay 0.0 unless the clinic location splits into exactly two parts.
     */
    public double clinicLatitude;
    public double clinicLongitude;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_submitted);
        LayoutAppbarBinding appbar = LayoutAppbarBinding.bind(findViewById(R.id.appbar));
        appbar.ivBack.setOnClickListener(new BookingSubmittedClickListener(this, 0));
        appbar.ivHelp.setOnClickListener(new ViewActionListener(2, this));
        UserVO user = AppUtils.getUser();
        // With no saved user the name is set to null, which a TextView shows as empty text.
        appbar.tvUserName.setText(user != null ? user.getUserName() : null);
        // A null URL or a failed load shows the default profile drawable, cropped to a circle.
        Glide.with(this).load(user != null ? user.getProfileUrl() : null)
                .placeholder(R.drawable.ic_default_doctor_profile).error(R.drawable.ic_default_doctor_profile)
                .circleCrop().into(appbar.ivAvatar);

        ((TextView) findViewById(R.id.tvMessage)).setText(appointmentVO.getBookingSuccessMessage());
        Glide.with(this).load(appointmentVO.getDoctorProfileImage())
                .placeholder(R.drawable.ic_default_doctor_profile).error(R.drawable.ic_default_doctor_profile)
                .circleCrop().into((AppCompatImageView) findViewById(R.id.iv_user));
        ((TextView) findViewById(R.id.tvName)).setText(appointmentVO.getDoctorName());
        ((TextView) findViewById(R.id.tvDesc)).setText(appointmentVO.getSpecialization());
        ((TextView) findViewById(R.id.tvDate)).setText(appointmentVO.getMeetingDate());
        ((TextView) findViewById(R.id.tvTime)).setText(appointmentVO.getMeetingTime());
        ((TextView) findViewById(R.id.tvAddress)).setText(appointmentVO.getClinicAddress());
        // "latitude,longitude"
        List<String> location = CoordinateUtils.splitCoordinates(String.valueOf(appointmentVO.getClinicLocation()));
        // Example: "16.8, 96.1" splitting into "16.8" and " 96.1" gives latitude 16.8 and, after
        // trim drops the space, longitude 96.1. Any other part count skips parsing.
        if (location.size() == 2) {
            clinicLatitude = Double.parseDouble(location.get(0).trim());
            clinicLongitude = Double.parseDouble(location.get(1).trim());
        }
        // The map listener is given this activity, the object that holds clinicLatitude and
        // clinicLongitude.
        findViewById(R.id.btn_map).setOnClickListener(new BookingSubmittedClickListener(this, 1));
        findViewById(R.id.btn_done).setOnClickListener(new NavigationClickListener(0, this));
    }
}
