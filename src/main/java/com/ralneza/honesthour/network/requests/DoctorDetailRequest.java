/*
 * Holds one doctorId that Gson serializes under the key doctorId; the default filled in by the
 * mask constructor is -1, not 0 or null.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DoctorDetailRequest {

    @SerializedName("doctorId")
    private Integer doctorId;

    public final Integer getDoctorId() {
        return doctorId;
    }

    public final void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public DoctorDetailRequest(Integer doctorId) {
        this.doctorId = doctorId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public DoctorDetailRequest(Integer doctorId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 0 passes doctorId through unchanged, even null; any odd mask such as 1 or 3 stores
        // -1.
        this((mask & 1) != 0 ? Integer.valueOf(-1) : doctorId);
    }

    public DoctorDetailRequest() {
        this(null, 1, null);
    }
}
