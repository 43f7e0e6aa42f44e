/*
 * Builds the JSON body for remainingBookingApiCall, booking a slot against an existing package:
 * bookingPackageId, time, date, caseBrief, confirmPhoneNo, timezoneId and onlineOrInPerson. The
 * no-arg constructor feeds mask 127 through the mask constructor to the seven-argument one, so
 * every field starts at -1 or "" until the setters fill in real values.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BookingRemainingRequest {

    @SerializedName("time")
    private String time;
    @SerializedName("date")
    private String date;
    @SerializedName("bookingPackageId")
    private Integer bookingPackageId;
    @SerializedName("caseBrief")
    private String caseBrief;
    @SerializedName("confirmPhoneNo")
    private String confirmPhoneNo;
    @SerializedName("onlineOrInPerson")
    private Integer onlineOrInPerson;
    @SerializedName("timezoneId")
    private Integer timezoneId;

    /**
     * timezoneId comes before onlineOrInPerson here, the reverse of the field order. Both are
     * Integers, so swapping them in a positional call compiles and sends each value under the
     * other key. The four Strings after bookingPackageId can be transposed unnoticed in the same
     * way.
     */
    public BookingRemainingRequest(Integer bookingPackageId, String time, String date, String caseBrief, String confirmPhoneNo, Integer timezoneId, Integer onlineOrInPerson) {
        this.bookingPackageId = bookingPackageId;
        this.time = time;
        this.date = date;
        this.caseBrief = caseBrief;
        this.confirmPhoneNo = confirmPhoneNo;
        this.onlineOrInPerson = onlineOrInPerson;
        this.timezoneId = timezoneId;
    }

    /**
     * 127 = 2^7 - 1 sets every bit, giving bookingPackageId, timezoneId and onlineOrInPerson the
     * value -1 and the four Strings the value "".
     */
    public BookingRemainingRequest(){
        this(null, null, null, null,
                null, null, null, 127, null);
    }

    /**
     * Bit weights: 1 bookingPackageId, 2 time, 4 date, 8 caseBrief, 16 confirmPhoneNo, 32
     * timezoneId, 64 onlineOrInPerson. For example, mask = 6 defaults only time and date. marker is
     * unused.
     */
    public BookingRemainingRequest(Integer bookingPackageId, String time, String date, String caseBrief, String confirmPhoneNo, Integer timezoneId, Integer onlineOrInPerson, int mask, DefaultConstructorMarker marker) {
        // Another trace: mask 96 (32 + 64) replaces only the two trailing Integers with -1 and
        // keeps the package id and all four Strings as passed.
        this((mask & 1) != 0 ? Integer.valueOf(-1) : bookingPackageId, (mask & 2) != 0 ? "" : time, (mask & 4) != 0 ? "" : date, (mask & 8) != 0 ? "" : caseBrief, (mask & 16) != 0 ? "" : confirmPhoneNo,
                (mask & 32) != 0 ? Integer.valueOf(-1) : timezoneId, (mask & 64) != 0 ? Integer.valueOf(-1) : onlineOrInPerson);
    }

    public final Integer getBookingPackageId() {
        return bookingPackageId;
    }

    public final String getCaseBrief() {
        return caseBrief;
    }

    public final String getConfirmPhoneNo() {
        return confirmPhoneNo;
    }

    public final String getDate() {
        return date;
    }

    public final Integer getOnlineOrInPerson() {
        return onlineOrInPerson;
    }

    public final String getTime() {
        return time;
    }

    public final Integer getTimezoneId() {
        return timezoneId;
    }

    public final void setBookingPackageId(Integer bookingPackageId) {
        this.bookingPackageId = bookingPackageId;
    }

    public final void setCaseBrief(String caseBrief) {
        this.caseBrief = caseBrief;
    }

    public final void setConfirmPhoneNo(String confirmPhoneNo) {
        this.confirmPhoneNo = confirmPhoneNo;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setOnlineOrInPerson(Integer onlineOrInPerson) {
        this.onlineOrInPerson = onlineOrInPerson;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setTimezoneId(Integer timezoneId) {
        this.timezoneId = timezoneId;
    }
}
