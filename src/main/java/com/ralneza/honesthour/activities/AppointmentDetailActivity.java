/*
 * Shows one booking fetched from the server by the static appointmentId, and lets the user cancel
 * or rate it. onCreate points the view model's listener at this activity, wires the clicks and
 * starts the load. The reply comes back through onAppointmentDetailLoaded, which closes the
 * loading dialog and fills the screen. Confirming a cancel goes back to the server, and closing
 * the rating dialog does too. Both detail callbacks redraw every field through showAppointment.
 */
package com.ralneza.honesthour.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.ralneza.honesthour.R;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.network.requests.AppointmentDetailRequest;
import com.ralneza.honesthour.network.requests.BookingCancelRequest;
import com.ralneza.honesthour.network.responses.AppointmentDetailResponse;

import java.util.List;

import api.ApiClient;
import app.delegates.BottomSheetDelegate;
import app.delegates.ConfirmationDelegate;
import app.listeners.ClickRouter;
import app.network.callback.AppointmentDetailCallback;
import app.ui.AppointmentActionListener;
import app.ui.AppointmentOptionListener;
import app.ui.BaseLoadingActivity;
import app.viewmodel.BookingCancelCallback;
import app.viewmodel.AppointmentDetailViewModel;
import databinding.LayoutTitleBarBinding;
import utils.CoordinateUtils;

/**
 * One booking (static appointmentId): doctor, date and time, status, the online link or the clinic
 * and its map; cancel (after the confirmation dialog) and rate when the server offers them.
 */
public final class AppointmentDetailActivity extends BaseLoadingActivity implements ConfirmationDelegate, BottomSheetDelegate, AppointmentDetailCallback {
    /**
     * Static, so the caller must set it before starting the activity. Every detail load and the
     * cancel request read it.
     */
    public static int appointmentId;
    /**
     * Filled from the clinic location in showAppointment. These stay 0.0 until a location that
     * splits into at least two parts arrives.
     */
    public double latitude;
    public double longitude;
    public AppointmentDetailViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_appointment_detail);
        viewModel = new ViewModelProvider(this).get(AppointmentDetailViewModel.class);
        // Set before the first load so the view model has somewhere to deliver the detail reply.
        viewModel.listener = this;

        LayoutTitleBarBinding appbar = LayoutTitleBarBinding.bind(findViewById(R.id.appbar));
        appbar.lblTitle.setText(R.string.lbl_appointment_detail);
        appbar.imgBack.setOnClickListener(new AppointmentActionListener(this, 1));
        appbar.imgAction.setOnClickListener(new AppointmentOptionListener(this, 1));
        findViewById(R.id.btnCancel).setOnClickListener(new AppointmentActionListener(this, 0));
        findViewById(R.id.btnRate).setOnClickListener(new AppointmentOptionListener(this, 0));
        findViewById(R.id.btnMap).setOnClickListener(new ClickRouter(3, this));
        loadAppointmentDetail();
    }

    private void loadAppointmentDetail() {
        // The dialog is dismissed in onAppointmentDetailLoaded once the reply arrives.
        loadingDialog.show();
        ApiClient.getService().getAppointmentDetail(new AppointmentDetailRequest(appointmentId))
                .enqueue(new app.viewmodel.AppointmentDetailResponseCallback(viewModel));
    }

    /** The cancel confirmation's OK. */
    @Override
    public final void onConfirm() {
        loadingDialog.show();
        ApiClient.getService().setBookingCancel(new BookingCancelRequest(appointmentId, ""))
                .enqueue(new BookingCancelCallback(viewModel));
    }

    /** The rating dialog closed: the booking may no longer ask for a rating. */
    @Override
    public final void onClose() {
        // Reloading redraws every field, so the rate button follows what the server now reports.
        loadAppointmentDetail();
    }

    @Override
    public void onAppointmentDetailLoaded(AppointmentDetailResponse response) {
        loadingDialog.dismiss();
        showAppointment(response.getAppointmentVO());
    }

    @Override
    public void onAppointmentDetailUpdated(AppointmentDetailResponse response) {
        // Handled exactly like a first load, including closing the loading dialog.
        onAppointmentDetailLoaded(response);
    }

    private void showAppointment(AppointmentVO appointment) {
        Glide.with(this).load(appointment.getDoctorProfileImage()).placeholder(R.drawable.ic_default_doctor_profile)
                .error(R.drawable.ic_default_doctor_profile).circleCrop().into((ImageView) findViewById(R.id.ivDoctor));
        ((TextView) findViewById(R.id.tvDoctorName)).setText(appointment.getDoctorName());
        ((TextView) findViewById(R.id.tvSpecialty)).setText(appointment.getSpecialtyName());
        ((TextView) findViewById(R.id.tvService)).setText(appointment.getServiceTypeName() + " (" + appointment.getOnlineOrInPersonDesc() + ")");
        ((TextView) findViewById(R.id.tvDate)).setText(appointment.getMeetingDate() + "  " + appointment.getMeetingTime() + "  " + appointment.getBookingTimezoneDisplay());
        ((TextView) findViewById(R.id.tvStatus)).setText(appointment.getStatusDesc());

        // Online sessions show their link; in-person ones the clinic and its map.
        boolean inPerson = appointment.getOnlineOrInPerson() != null && appointment.getOnlineOrInPerson() == 2;
        ((TextView) findViewById(R.id.tvLink)).setText(appointment.getZoomLink());
        // inPerson is true only when onlineOrInPerson is 2. A null or any other value shows the
        // link and hides the clinic address and the map button.
        findViewById(R.id.tvLink).setVisibility(inPerson ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tvClinicAddress)).setText(appointment.getClinicAddress());
        findViewById(R.id.tvClinicAddress).setVisibility(inPerson ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnMap).setVisibility(inPerson ? View.VISIBLE : View.GONE);
        // String.valueOf turns a missing location into the text "null". The coordinates are parsed
        // only when the split gives at least two parts; otherwise the earlier latitude and
        // longitude are kept.
        List<String> latLong = CoordinateUtils.splitCoordinates(String.valueOf(appointment.getClinicLocation()));
        if (latLong.size() > 1) {
            // Each part is trimmed first, so " 96.1" parses as 96.1. A part that is not a number
            // throws NumberFormatException.
            latitude = Double.parseDouble(latLong.get(0).trim());
            longitude = Double.parseDouble(latLong.get(1).trim());
        }

        // Boolean.TRUE.equals treats a null flag as false, so cancel and rate stay hidden unless
        // the server sends true.
        findViewById(R.id.btnCancel).setVisibility(Boolean.TRUE.equals(appointment.getShowCancelButton()) ? View.VISIBLE : View.GONE);
        findViewById(R.id.btnRate).setVisibility(Boolean.TRUE.equals(appointment.getShowRatingPopup()) ? View.VISIBLE : View.GONE);
    }
}
