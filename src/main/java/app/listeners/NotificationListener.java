/*
 * Single-method callback that receives a tapped notification row from
 * NotificationListViewHolder.onClick.
 */
package app.listeners;

import com.ralneza.honesthour.models.NotificationListItemVO;

public interface NotificationListener {
    void onNotificationClick(NotificationListItemVO notification);
}
