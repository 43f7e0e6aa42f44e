/*
 * Pairs a promo code string with a doctorId, serialized under the keys promoCode and doctorId,
 * with defaults "" and -1.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PromoCodeRequest {

    @SerializedName("doctorId")
    private Integer doctorId;

    @SerializedName("promoCode")
    private String promoCode;

    public final Integer getDoctorId() {
        return doctorId;
    }

    public final String getPromoCode() {
        return promoCode;
    }

    public final void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public final void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * The constructor takes promoCode first although doctorId is declared first, so mask bit 1
     * covers promoCode and bit 2 doctorId.
     */
    public PromoCodeRequest(String promoCode, Integer doctorId) {
        this.promoCode = promoCode;
        this.doctorId = doctorId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public PromoCodeRequest(String promoCode, Integer doctorId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "" : promoCode, (mask & 2) != 0 ? Integer.valueOf(-1) : doctorId);
    }

    public PromoCodeRequest() {
        // Mask 3 sets both bits, giving promoCode "" and doctorId -1.
        this(null, null, 3, null);
    }
}
