/*
 * Builds the JSON body holding one videoConsultantId, as sent by getAppointmentDetail. The no-arg
 * constructor routes through the mask constructor, so a fresh empty instance holds -1, not null.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppointmentDetailRequest {

    @SerializedName("videoConsultantId")
    private Integer videoConsultantId;

    public AppointmentDetailRequest(Integer videoConsultantId) {
        this.videoConsultantId = videoConsultantId;
    }
    /**
     * Mask 1 sets the only bit, so the null argument is discarded and the id becomes -1.
     */
    public AppointmentDetailRequest() {
        this(null, 1, null);
    }

    /**
     * If bit 1 of mask is set, the given id is replaced with -1. marker is never read.
     */
    public AppointmentDetailRequest(Integer videoConsultantId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(-1) : videoConsultantId);
    }

    public final Integer getVideoConsultantId() {
        return videoConsultantId;
    }

    public final void setVideoConsultantId(Integer videoConsultantId) {
        this.videoConsultantId = videoConsultantId;
    }
}
