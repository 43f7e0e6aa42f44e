/*
 * Gson model for a reply with three top-level keys besides the BaseResponse fields. "data" holds
 * an array of InfoDateVO, "myanmarTimezone" a single SessionTimeVO, and "timezoneList" an array of
 * the same SessionTimeVO type. The two lists start empty; the single object starts null.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.InfoDateVO;
import com.ralneza.honesthour.models.SessionTimeVO;
import com.ralneza.honesthour.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final  class ScheduleDateAndTimeZoneResponse extends BaseResponse {
    /**
     * Bound from "data", not from a key named after the field.
     */
    @SerializedName("data")
    private List<InfoDateVO> dateList = new ArrayList<>();
    /**
     * Single object, null when the reply omits it.
     */
    @SerializedName("myanmarTimezone")
    private SessionTimeVO myanmarTimeZoneVO;
    /**
     * Holds the same type as myanmarTimeZoneVO, but as a list.
     */
    @SerializedName("timezoneList")
    private List<SessionTimeVO> timeZoneList = new ArrayList<>();

    public final List<InfoDateVO> getDateList() {
        return this.dateList;
    }

    public final SessionTimeVO getMyanmarTimeZoneVO() {
        return this.myanmarTimeZoneVO;
    }

    public final List<SessionTimeVO> getTimeZoneList() {
        return this.timeZoneList;
    }

    public final void setDateList(List<InfoDateVO> list) {
        this.dateList = list;
    }

    public final void setMyanmarTimeZoneVO(SessionTimeVO sessionTimeVO) {
        this.myanmarTimeZoneVO = sessionTimeVO;
    }

    public final void setTimeZoneList(List<SessionTimeVO> list) {
        this.timeZoneList = list;
    }
}
