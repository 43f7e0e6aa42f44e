package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.ActionResponseCallback;

/**
 * Holds only a listener field, which is null until something assigns it.
 */
public final class AppointmentsViewModel extends ViewModel {
    public ActionResponseCallback listener;
}
