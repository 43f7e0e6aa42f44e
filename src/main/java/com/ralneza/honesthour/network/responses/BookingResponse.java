/*
 * Binds the "data" object of a reply to one AppointmentVO, the same type AppointmentDetailResponse
 * reads, next to the BaseResponse fields.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.AppointmentVO;
import com.ralneza.honesthour.network.base.BaseResponse;

public final  class BookingResponse extends BaseResponse {
    @SerializedName("data")
    private AppointmentVO appointmentVO;

    public final AppointmentVO getAppointmentVO() {
        return this.appointmentVO;
    }

    public final void setAppointmentVO(AppointmentVO appointmentVO) {
        this.appointmentVO = appointmentVO;
    }
}
