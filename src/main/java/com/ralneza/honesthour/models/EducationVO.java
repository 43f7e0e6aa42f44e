/*
 * Immutable education choice with a code, a description and a selected flag, all filled by Gson
 * from keys of the same names. Because isSelected is final, a different selection needs a new
 * object.
 */
package com.ralneza.honesthour.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EducationVO {
    @SerializedName("code")
    private final Integer code;
    @SerializedName("desc")
    private final String desc;
    @SerializedName("isSelected")
    private final Boolean isSelected;

    public EducationVO() {
        this(null, null, null, 7, null);
    }

    public EducationVO(Integer code, String desc, Boolean isSelected) {
        this.code = code;
        this.desc = desc;
        this.isSelected = isSelected;
    }

    public EducationVO(Integer code, String desc, Boolean isSelected, int mask, DefaultConstructorMarker marker) {
        // Mask 7 from the no-arg constructor yields code 0, desc "" and isSelected FALSE. A null
        // isSelected passed without bit 4 stays null.
        this((mask & 1) != 0 ? Integer.valueOf(0) : code, (mask & 2) != 0 ? "" : desc, (mask & 4) != 0 ? Boolean.FALSE : isSelected);
    }

    public final Integer getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final Boolean isSelected() {
        return this.isSelected;
    }
}
