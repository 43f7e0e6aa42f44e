package com.ralneza.honesthour.activities;

import com.ralneza.honesthour.models.AppointmentVO;

import app.ui.BaseLoadingActivity;

// SHELL: members the listeners use; the screen itself comes with its issue.
public final class BookingSubmittedActivity extends BaseLoadingActivity {
    public static AppointmentVO appointmentVO;
    public double clinicLatitude;
    public double clinicLongitude;
}
