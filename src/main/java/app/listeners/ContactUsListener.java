/*
 * Declares one callback that receives the contact entry that was tapped.
 */
package app.listeners;

import com.ralneza.honesthour.models.ContactUsVO;

public interface ContactUsListener {
    void onContactClicked(ContactUsVO contactUsVO);
}
