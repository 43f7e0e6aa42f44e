/*
 * Adds a generic data list to BaseResponse's status fields. The list starts empty, has no setter,
 * and getData returns the live list itself rather than a copy.
 */
package com.ralneza.honesthour.network.base;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BaseObjectListResponse<T> extends BaseResponse {

    @SerializedName("data")
    private final List<T> data;

    {
        data = new ArrayList<>();
    }

    public BaseObjectListResponse() {
    }

    public final List<T> getData() {
        return data;
    }
}
