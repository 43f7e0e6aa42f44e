/*
 * Gson model binding the "data" object of a reply to a single DoctorVO, next to the BaseResponse
 * fields.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.network.base.BaseResponse;

public final  class DoctorProfileResponse extends BaseResponse {
    /**
     * Null until Gson finds a "data" object.
     */
    @SerializedName("data")
    private DoctorVO doctorVO;

    public final DoctorVO getDoctorVO() {
        return this.doctorVO;
    }

    public final void setDoctorVO(DoctorVO doctorVO) {
        this.doctorVO = doctorVO;
    }
}
