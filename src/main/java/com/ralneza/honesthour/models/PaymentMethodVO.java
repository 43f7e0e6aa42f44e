/*
 * Immutable payment method pair of a numeric code and a description, read by Gson from code and
 * desc. The defaults are code 0 and desc "".
 */
package com.ralneza.honesthour.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentMethodVO {
    @SerializedName("code")
    private final Integer code;
    @SerializedName("desc")
    private final String desc;

    public PaymentMethodVO() {
        // Mask 3 replaces both null arguments, giving code 0 and desc "".
        this(null, null, 3, null);
    }

    public PaymentMethodVO(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public PaymentMethodVO(Integer code, String desc, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : code, (mask & 2) != 0 ? "" : desc);
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }
}
