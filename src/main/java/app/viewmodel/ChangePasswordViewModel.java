/*
 * Carries one public SimpleResponseCallback listener field and has no behavior of its own.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.SimpleResponseCallback;

public final class ChangePasswordViewModel extends ViewModel {
    public SimpleResponseCallback listener;
}
