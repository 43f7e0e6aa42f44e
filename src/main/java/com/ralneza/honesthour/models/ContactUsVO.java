/*
 * Immutable contact entry whose fields Gson fills from code, value, label and icon, so desc holds
 * value and title holds label. All four defaults from the masked constructor are "".
 */
package com.ralneza.honesthour.models;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ContactUsVO {
    @SerializedName("code")
    private final String code;
    @SerializedName("value")
    private final String desc;
    @SerializedName("icon")
    private final String icon;
    @SerializedName("label")
    private final String title;

    public ContactUsVO() {
        // Mask 15 sets bits 1, 2, 4 and 8, so code, desc, title and icon all become "".
        this(null, null, null, null, 15, null);
    }

    public ContactUsVO(String code, String desc, String title, String icon) {
        this.code = code;
        this.desc = desc;
        this.title = title;
        this.icon = icon;
    }

    public ContactUsVO(String code, String desc, String title, String icon, int mask, DefaultConstructorMarker marker) {
        // Bit order follows the parameter order (code, desc, title, icon), not the field
        // declaration order.
        this((mask & 1) != 0 ? "" : code, (mask & 2) != 0 ? "" : desc, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? "" : icon);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }
}
