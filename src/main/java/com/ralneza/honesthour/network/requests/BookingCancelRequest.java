/*
 * Builds the JSON body for setBookingCancel, pairing a videoConsultantId with a cancelReason
 * string.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BookingCancelRequest {

    @SerializedName("videoConsultantId")
    private Integer videoConsultantId;
    @SerializedName("cancelReason")
    private String cancelReason;

    public BookingCancelRequest(Integer videoConsultantId, String cancelReason) {
        this.videoConsultantId = videoConsultantId;
        this.cancelReason = cancelReason;
    }
    /**
     * Mask 3 sets both bits, so a default instance holds id -1 and reason "".
     */
    public BookingCancelRequest() {
        this(null, null, 3, null);
    }

    /**
     * Bit 1 replaces videoConsultantId with -1, and bit 2 replaces cancelReason with "". An unset
     * bit keeps its argument, null included. marker is not read.
     */
    public BookingCancelRequest(Integer videoConsultantId, String cancelReason, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(-1) : videoConsultantId, (mask & 2) != 0 ? "" : cancelReason);
    }

    public final String getCancelReason() {
        return cancelReason;
    }

    public final Integer getVideoConsultantId() {
        return videoConsultantId;
    }

    public final void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public final void setVideoConsultantId(Integer videoConsultantId) {
        this.videoConsultantId = videoConsultantId;
    }
}
