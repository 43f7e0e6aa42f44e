package com.ralneza.honesthour.activities;

import app.delegates.BottomSheetDelegate;
import app.delegates.ConfirmationDelegate;

import app.ui.BaseLoadingActivity;

// SHELL: members the listeners use; the screen itself comes with its issue.
public final class AppointmentDetailActivity extends BaseLoadingActivity implements ConfirmationDelegate, BottomSheetDelegate {
    public static int appointmentId;
    public static int rating;
    public double latitude;
    public double longitude;

    @Override
    public final void onConfirm() {
    }

    @Override
    public final void onClose() {
    }
}
