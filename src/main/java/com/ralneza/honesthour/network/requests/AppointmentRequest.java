/*
 * Builds the JSON body for getAppointmentList, with a pageNo and a status filter. Both are boxed
 * Integers, so they can be null when set directly. The no-arg constructor starts both at -1 by
 * passing mask 3 to the mask constructor.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppointmentRequest {

    @SerializedName("pageNo")
    private Integer pageNo;
    @SerializedName("status")
    private Integer status;

    public AppointmentRequest(Integer pageNo, Integer status) {
        this.pageNo = pageNo;
        this.status = status;
    }

    /**
     * 3 sets bits 1 and 2, so both null arguments are replaced and pageNo and status become -1.
     */
    public AppointmentRequest() {
        this(null, null, 3, null);
    }

    /**
     * Each set bit in mask replaces its argument with -1: bit 1 is pageNo and bit 2 is status. marker is
     * ignored.
     */
    public AppointmentRequest(Integer pageNo, Integer status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(-1) : pageNo, (mask & 2) != 0 ? Integer.valueOf(-1) : status);
    }

    public final Integer getPageNo() {
        return pageNo;
    }

    public final void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public final Integer getStatus() {
        return status;
    }

    public final void setStatus(Integer status) {
        this.status = status;
    }
}
