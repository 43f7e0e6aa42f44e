/*
 * Gson model for a reply whose "data" key holds an array of ContactUsVO, on top of the
 * BaseResponse fields.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.ContactUsVO;
import com.ralneza.honesthour.network.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final  class ContactUsResponse extends BaseResponse {
    /**
     * Begins as an empty list, so callers can iterate safely when the reply omits "data".
     */
    @SerializedName("data")
    private List<ContactUsVO> contactUsList = new ArrayList<>();

    public final List<ContactUsVO> getContactUsList() {
        return this.contactUsList;
    }

    public final void setContactUsList(List<ContactUsVO> list) {
        this.contactUsList = list;
    }
}
