/*
 * Immutable service contact entry that Gson fills from id, phoneNo, icon and contactChannel,
 * stored as code, phoneNo, imgUrl and channelCode. The masked constructor defaults code to 0 and
 * the three strings to "".
 */
package com.ralneza.honesthour.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OverseaServiceVO {
    @SerializedName("contactChannel")
    private final String channelCode;
    @SerializedName("id")
    private final Integer code;
    @SerializedName("icon")
    private final String imgUrl;
    @SerializedName("phoneNo")
    private final String phoneNo;

    public OverseaServiceVO() {
        // Mask 15 covers all four bits, so the result is code 0 with phoneNo, imgUrl and
        // channelCode all "".
        this(null, null, null, null, 15, null);
    }

    public OverseaServiceVO(Integer code, String phoneNo, String imgUrl, String channelCode) {
        this.code = code;
        this.phoneNo = phoneNo;
        this.imgUrl = imgUrl;
        this.channelCode = channelCode;
    }

    public OverseaServiceVO(Integer code, String phoneNo, String imgUrl, String channelCode, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, so bit 4 affects imgUrl and bit 8 affects channelCode,
        // although the fields are declared in another order.
        this((mask & 1) != 0 ? Integer.valueOf(0) : code, (mask & 2) != 0 ? "" : phoneNo, (mask & 4) != 0 ? "" : imgUrl, (mask & 8) != 0 ? "" : channelCode);
    }

    public final String getChannelCode() {
        return this.channelCode;
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getImgUrl() {
        return this.imgUrl;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }
}
