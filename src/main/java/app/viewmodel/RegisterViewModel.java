package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.RegistrationCallback;

public final class RegisterViewModel extends ViewModel {
    /**
     * Must be set before registering; callbacks read it unchecked.
     */
    public RegistrationCallback registerListener;
}
