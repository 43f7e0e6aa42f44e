/*
 * Gson model for a reply whose "data" key holds an array of DoctorVO, on top of the BaseResponse
 * fields.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.DoctorVO;
import com.ralneza.honesthour.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final  class OurServicesDoctorListResponse extends BaseResponse {
    /**
     * Empty by default; Gson replaces it with the parsed array, or with null if "data" is null.
     */
    @SerializedName("data")
    private List<DoctorVO> doctorist = new ArrayList<>();

    public final List<DoctorVO> getDoctorist() {
        return this.doctorist;
    }

    public final void setDoctorist(List<DoctorVO> list) {
        this.doctorist = list;
    }
}
