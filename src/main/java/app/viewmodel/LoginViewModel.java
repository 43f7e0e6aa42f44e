/*
 * Holds the login listener that LoginResponseCallback reports each result to.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.LoginCallback;

public final class LoginViewModel extends ViewModel {

    public LoginCallback loginView;
}
