/*
 * Immutable country entry that Gson fills from id, name and timeZone. The masked constructor
 * defaults code to 0 and both strings to "".
 */
package com.ralneza.honesthour.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CountryVO {
    @SerializedName("id")
    private final Integer code;
    @SerializedName("name")
    private final String desc;
    @SerializedName("timeZone")
    private final String timeZone;

    public CountryVO() {
        // Mask 7 covers bits 1, 2 and 4, so every argument is replaced: code 0, desc "" and
        // timeZone "".
        this(null, null, null, 7, null);
    }

    public CountryVO(Integer code, String desc, String timeZone) {
        this.code = code;
        this.desc = desc;
        this.timeZone = timeZone;
    }

    public CountryVO(Integer code, String desc, String timeZone, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : code, (mask & 2) != 0 ? "" : desc, (mask & 4) != 0 ? "" : timeZone);
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getTimeZone() {
        return this.timeZone;
    }
}
