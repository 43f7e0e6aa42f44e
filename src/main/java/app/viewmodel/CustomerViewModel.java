/*
 * Holds the handler that the customer callbacks report to.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.network.callback.ProfileUpdateCallback;

public final class CustomerViewModel extends ViewModel {
    public ProfileUpdateCallback successHandler = null;

}
