/*
 * Holds only the BookingCallback listener that PromoCodeCallback reads on each result.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.BookingCallback;

public final class PromoCodeViewModel extends ViewModel {
    public BookingCallback listener;
}
