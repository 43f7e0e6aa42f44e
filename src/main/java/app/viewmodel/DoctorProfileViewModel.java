/*
 * Holds the listener that DoctorProfileCallback, ScheduleCallback and RemainingBookingCallback all
 * report to.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.DoctorBookingCallback;

public final class DoctorProfileViewModel extends ViewModel {
    public DoctorBookingCallback doctorListener;
}
