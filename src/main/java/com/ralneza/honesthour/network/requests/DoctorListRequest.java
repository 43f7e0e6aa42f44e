/*
 * Wraps a single specialtyId, serialized under the same key; the public constructor stores
 * whatever it gets, including null, while the no-argument one stores -1.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DoctorListRequest {

    @SerializedName("specialtyId")
    private Integer specialtyId;

    public final Integer getSpecialtyId() {
        return specialtyId;
    }

    public final void setSpecialtyId(Integer specialtyId) {
        this.specialtyId = specialtyId;
    }

    public DoctorListRequest(Integer specialtyId) {
        this.specialtyId = specialtyId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public DoctorListRequest(Integer specialtyId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? Integer.valueOf(-1) : specialtyId);
    }

    public DoctorListRequest() {
        // The null is ignored because mask 1 selects the default -1.
        this(null, 1, null);
    }
}
