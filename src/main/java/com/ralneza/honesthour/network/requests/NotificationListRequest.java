/*
 * Holds the pageNo to request, serialized under the key pageNo; the default set by the mask
 * constructor, and therefore by the no-argument constructor, is page 0.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationListRequest {

    @SerializedName("pageNo")
    private Integer pageNo;

    public final Integer getPageNo() {
        return pageNo;
    }

    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public NotificationListRequest(Integer pageNo) {
        // Stores pageNo as given, with no null or range check.
        this.pageNo = pageNo;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public NotificationListRequest(Integer pageNo, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : pageNo);
    }

    public NotificationListRequest() {
        this(null, 1, null);
    }
}
