/*
 * Holds one countryId that Gson writes under the key countryId; the no-argument constructor sets
 * every mask bit, so it yields 0 rather than null.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CityListRequest {

    @SerializedName("countryId")
    private Integer countryId;

    public final Integer getCountryId() {
        return countryId;
    }

    public final void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public CityListRequest(Integer countryId) {
        this.countryId = countryId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public CityListRequest(Integer countryId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? Integer.valueOf(0) : countryId);
    }

    public CityListRequest() {
        // Mask 1 discards the null argument and stores the default 0.
        this(null, 1, null);
    }
}
