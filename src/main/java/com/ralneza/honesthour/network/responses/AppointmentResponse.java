/*
 * Gson model for a reply whose "data" key holds a JSON array of AppointmentVO, on top of the
 * BaseResponse fields.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final  class AppointmentResponse extends BaseResponse {
    /**
     * Starts empty, so a reply without "data" gives no items; an explicit null value replaces the
     * list with null.
     */
    @SerializedName("data")
    private List<AppointmentVO> appointmentList = new ArrayList<>();

    public final List<AppointmentVO> getAppointmentList() {
        return this.appointmentList;
    }

    public final void setAppointmentList(List<AppointmentVO> list) {
        this.appointmentList = list;
    }
}
