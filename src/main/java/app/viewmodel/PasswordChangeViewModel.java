/*
 * Holds only the public PasswordChangeCallback that PasswordChangeResponseCallback notifies.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.PasswordChangeCallback;

public final class PasswordChangeViewModel extends ViewModel {
    public PasswordChangeCallback listener;
}
