/*
 * Gson model for a reply carrying one AppointmentVO under "data", alongside the code, message and
 * error list that BaseResponse binds.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.network.base.BaseResponse;

public final  class AppointmentDetailResponse extends BaseResponse {
    /**
     * Stays null when the reply has no "data" key.
     */
    @SerializedName("data")
    private AppointmentVO appointmentVO;

    public final AppointmentVO getAppointmentVO() {
        return this.appointmentVO;
    }

    public final void setAppointmentVO(AppointmentVO appointmentVO) {
        this.appointmentVO = appointmentVO;
    }
}
