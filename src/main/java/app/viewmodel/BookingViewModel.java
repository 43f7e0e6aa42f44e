/*
 * Holds the listener that BookingViewModelCallback reports booking-create results and errors to.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.BookingCreateCallback;

public final class BookingViewModel extends ViewModel {
    public BookingCreateCallback bookingListener;
}
