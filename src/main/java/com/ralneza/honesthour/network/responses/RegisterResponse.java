/*
 * Same shape as LoginResponse: a UserVO bound from "data", next to the BaseResponse fields.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.UserVO;
import com.ralneza.honesthour.network.base.BaseResponse;

public final  class RegisterResponse extends BaseResponse {
    /**
     * Null when the reply has no "data" object.
     */
    @SerializedName("data")
    private UserVO data;

    public final UserVO getData() {
        return this.data;
    }

    public final void setData(UserVO userVO) {
        this.data = userVO;
    }
}
