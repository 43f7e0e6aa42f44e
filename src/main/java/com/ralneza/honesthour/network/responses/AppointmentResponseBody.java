/*
 * Same shape as AppointmentResponse, but the list is read from the "appointmentList" key rather
 * than "data", so each class fits a different reply layout.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final  class AppointmentResponseBody extends BaseResponse {
    /**
     * Missing key leaves the empty list; the setter stores the caller's list itself, not a copy.
     */
    @SerializedName("appointmentList")
    private List<AppointmentVO> appointmentList = new ArrayList<>();

    public final List<AppointmentVO> getAppointmentList() {
        return this.appointmentList;
    }

    public final void setAppointmentList(List<AppointmentVO> list) {
        this.appointmentList = list;
    }
}
