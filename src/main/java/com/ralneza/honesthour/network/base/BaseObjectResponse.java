/*
 * Adds a single generic data object to BaseResponse's status fields. Unlike the list variant, it
 * starts as null.
 */
package com.ralneza.honesthour.network.base;

import com.google.gson.annotations.SerializedName;

public class BaseObjectResponse<T> extends BaseResponse {

    @SerializedName("data")
    private T data;

    public BaseObjectResponse() {
    }

    public final T getData() {
        return data;
    }
}
