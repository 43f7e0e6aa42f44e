/*
 * Holds the listener that RegisterResponseCallback reports registration success and errors to.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;


public final class RegisterViewModel extends ViewModel {
    public app.network.callback.RegisterCallback registerListener;
}
