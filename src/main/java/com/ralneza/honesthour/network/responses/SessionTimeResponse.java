/*
 * Gson model for a reply whose "data" key holds an array of SessionTimeVO, on top of the
 * BaseResponse fields.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.SessionTimeVO;
import com.ralneza.honesthour.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final  class SessionTimeResponse extends BaseResponse {
    /**
     * Empty by default, so a reply without "data" gives an empty list rather than null.
     */
    @SerializedName("data")
    private List<SessionTimeVO> sessionTimeList = new ArrayList<>();

    public final List<SessionTimeVO> getSessionTimeList() {
        return this.sessionTimeList;
    }

    public final void setSessionTimeList(List<SessionTimeVO> list) {
        this.sessionTimeList = list;
    }
}
