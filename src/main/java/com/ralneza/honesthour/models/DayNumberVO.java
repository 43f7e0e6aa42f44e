/*
 * Immutable code and description pair that Gson reads from the code and desc keys. The no-arg
 * constructor gives code 0 and desc "".
 */
package com.ralneza.honesthour.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DayNumberVO {
    @SerializedName("code")
    private final Integer code;
    @SerializedName("desc")
    private final String desc;

    public DayNumberVO() {
        this(null, null, 3, null);
    }

    public DayNumberVO(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Bit 1 replaces code with 0 and bit 2 replaces desc with "". For example, mask 2 keeps code
     * and blanks desc.
     */
    public DayNumberVO(Integer code, String desc, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : code, (mask & 2) != 0 ? "" : desc);
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }
}
