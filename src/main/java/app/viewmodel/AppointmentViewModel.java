/*
 * Holds the appointment listener that RemainingAppointmentsCallback reports results to.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.AppointmentListCallback;

public final class AppointmentViewModel extends ViewModel {

    public AppointmentListCallback appointmentView;
}
