/*
 * Gson model binding the "data" object of a reply to one NotificationListItemVO, the item type
 * NotificationListResponse reads in bulk.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.NotificationListItemVO;
import com.ralneza.honesthour.network.base.BaseResponse;

public final  class NotificationDetailResponse extends BaseResponse {
    /**
     * Null when the key is absent.
     */
    @SerializedName("data")
    private NotificationListItemVO data;

    public final NotificationListItemVO getData() {
        return this.data;
    }

    public final void setData(NotificationListItemVO notificationListItemVO) {
        this.data = notificationListItemVO;
    }
}
