/*
 * Holds a NotificationCallback listener in a ViewModel; the field is null until assigned.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.NotificationCallback;

public final class NotificationViewModel extends ViewModel {
    public NotificationCallback listener;
}
