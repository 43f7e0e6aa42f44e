/*
 * Gson model binding the "data" object of a reply to a single PromoCodeVO, next to the
 * BaseResponse fields.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.PromoCodeVO;
import com.ralneza.honesthour.network.base.BaseResponse;

public final  class PromoCodeResponse extends BaseResponse {
    /**
     * Null when "data" is absent.
     */
    @SerializedName("data")
    private PromoCodeVO data;

    public final PromoCodeVO getData() {
        return this.data;
    }

    public final void setData(PromoCodeVO promoCodeVO) {
        this.data = promoCodeVO;
    }
}
