/*
 * Gson model for a reply whose "data" key holds an array of NotificationListItemVO, on top of the
 * BaseResponse fields.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.NotificationListItemVO;
import com.ralneza.honesthour.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final  class NotificationListResponse extends BaseResponse {
    /**
     * Starts empty, so a reply without "data" yields no items rather than null.
     */
    @SerializedName("data")
    private List<NotificationListItemVO> data = new ArrayList<>();

    public final List<NotificationListItemVO> getData() {
        return this.data;
    }

    public final void setData(List<NotificationListItemVO> list) {
        this.data = list;
    }
}
