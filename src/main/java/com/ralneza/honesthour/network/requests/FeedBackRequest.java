/*
 * Bundles a bookingId, a rating and a free-text remark under JSON keys of the same names; the mask
 * constructor fills missing values with -1, -1 and an empty string, and the no-argument
 * constructor uses mask 7 to apply all three.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FeedBackRequest {

    @SerializedName("bookingId")
    private Integer bookingId;

    @SerializedName("rating")
    private Integer rating;

    @SerializedName("remark")
    private String remark;

    public final Integer getBookingId() {
        return bookingId;
    }

    public final Integer getRating() {
        return rating;
    }

    public final String getRemark() {
        return remark;
    }

    public final void setBookingId(Integer bookingId) {
        this.bookingId = bookingId;
    }

    public final void setRating(Integer rating) {
        this.rating = rating;
    }

    public final void setRemark(String remark) {
        this.remark = remark;
    }

    public FeedBackRequest(Integer bookingId, Integer rating, String remark) {
        this.bookingId = bookingId;
        this.rating = rating;
        this.remark = remark;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public FeedBackRequest(Integer bookingId, Integer rating, String remark, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 4 keeps bookingId and rating as given and replaces the remark with an
        // empty string, so FeedBackRequest(12, 5, null, 4, null) yields 12, 5 and "".
        this((mask & 1) != 0 ? Integer.valueOf(-1) : bookingId, (mask & 2) != 0 ? Integer.valueOf(-1) : rating, (mask & 4) != 0 ? "" : remark);
    }

    public FeedBackRequest() {
        this(null, null, null, 7, null);
    }
}
