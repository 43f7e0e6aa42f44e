/*
 * Holds the listener read by AppointmentDetailResponseCallback and BookingCancelCallback.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AppointmentDetailViewModel extends ViewModel {

    public app.network.callback.AppointmentDetailCallback listener;

}
