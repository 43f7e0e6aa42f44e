/*
 * Delivers the ContactUsResponse, with server and network error hooks.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.ContactUsResponse;

public interface ContactUsCallback extends BaseErrorCallback {

    void onContactUsLoaded(ContactUsResponse response);

}
