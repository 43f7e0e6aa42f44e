/*
 * Holds the listener that ForgotPasswordResponseCallback reads when a reply or failure arrives.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.ForgotPasswordCallback;

public final class ForgotPasswordViewModel extends ViewModel {
    public ForgotPasswordCallback listener;

}
