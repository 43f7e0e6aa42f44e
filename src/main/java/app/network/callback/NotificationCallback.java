/*
 * Separate hooks for the notification list and for one notification's detail, with server and
 * network error hooks from BaseErrorCallback.
 */
package app.network.callback;

import com.ralneza.honesthour.network.responses.NotificationDetailResponse;
import com.ralneza.honesthour.network.responses.NotificationListResponse;

public interface NotificationCallback extends BaseErrorCallback {
    void onNotificationsLoaded(NotificationListResponse response);
    void onNotificationDetailLoaded(NotificationDetailResponse response);
}
