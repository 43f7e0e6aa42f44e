/*
 * Gson model reading an array of CategoryVO from "data", the same type HomeResponseBody lists as
 * jobList.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.CategoryVO;
import com.ralneza.honesthour.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final  class OurServicesSpecialtyResponse extends BaseResponse {
    /**
     * Starts empty so iteration works when the reply omits "data".
     */
    @SerializedName("data")
    private List<CategoryVO> specialtyList = new ArrayList<>();

    public final List<CategoryVO> getSpecialtyList() {
        return this.specialtyList;
    }

    public final void setSpecialtyList(List<CategoryVO> list) {
        this.specialtyList = list;
    }
}
