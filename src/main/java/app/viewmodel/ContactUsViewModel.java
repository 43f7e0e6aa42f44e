package app.viewmodel;

import androidx.lifecycle.ViewModel;

import app.network.callback.ContactUsListener;

public final class ContactUsViewModel extends ViewModel {
    /**
     * Null until assigned; ContactUsCallback requires it non-null.
     */
    public ContactUsListener listener;
}
