/*
 * Immutable city entry that Gson builds from the id and name keys, or that constructors build with
 * a missing code defaulting to 0 and desc to "".
 */
package com.ralneza.honesthour.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CityVO {
    @SerializedName("id")
    private final Integer code;
    @SerializedName("name")
    private final String desc;

    public CityVO() {
        // Mask 3 sets both bits, giving code 0 and desc "".
        this(null, null, 3, null);
    }

    public CityVO(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public CityVO(Integer code, String desc, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : code, (mask & 2) != 0 ? "" : desc);
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }
}
