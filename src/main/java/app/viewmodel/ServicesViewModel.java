/*
 * Holds the ServicesCallback listener that DoctorListCallback and SpecialtyCallback report to.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.ServicesCallback;

public final class ServicesViewModel extends ViewModel {
    public ServicesCallback listener;
}
