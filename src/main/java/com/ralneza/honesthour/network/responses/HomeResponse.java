/*
 * Wraps the home payload: the "data" object is bound as a HomeResponseBody, which itself extends
 * BaseResponse.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.network.base.BaseResponse;

public final  class HomeResponse extends BaseResponse {
    /**
     * Null when the reply omits "data".
     */
    @SerializedName("data")
    private HomeResponseBody data;

    public final HomeResponseBody getData() {
        return this.data;
    }

    public final void setData(HomeResponseBody homeResponseBody) {
        this.data = homeResponseBody;
    }
}
