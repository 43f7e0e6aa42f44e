/*
 * Holds the handler that the edit-profile callbacks report to.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import app.network.callback.ProfileCallback;

public final class EditProfileViewModel extends ViewModel {
    public ProfileCallback successHandler = null;

}
