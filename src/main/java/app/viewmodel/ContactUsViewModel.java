package app.viewmodel;

import androidx.lifecycle.ViewModel;


public final class ContactUsViewModel extends ViewModel {
    /**
     * Null until assigned; ContactUsResponseCallback requires it non-null.
     */
    public app.network.callback.ContactUsCallback listener;
}
