/*
 * Holds the listener that both home and emotion callbacks report to.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.HomeCallback;

public final class HomeViewModel extends ViewModel {

    public HomeCallback homeView;
}
