/*
 * Gson model binding the "data" object of a reply to a UserVO, next to the BaseResponse fields.
 */
package com.ralneza.honesthour.network.responses;

import com.google.gson.annotations.SerializedName;
import com.ralneza.honesthour.models.UserVO;
import com.ralneza.honesthour.network.base.BaseResponse;

public final  class LoginResponse extends BaseResponse {
    /**
     * Null when "data" is absent.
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
