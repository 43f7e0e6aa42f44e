/*
 * Builds the JSON body shared by getBookingPreLoad and getBookingPaymentPreload, describing a
 * prospective booking: doctor, service type, session package, promo code, online-or-in-person
 * choice, currency code, date, time and timezone. Construction chains from the no-arg constructor
 * through the mask constructor to the nine-argument one. A default instance is therefore fully
 * populated with -1 or "", and callers overwrite fields through the setters.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BookingInfoRequest {

    @SerializedName("doctorId")
    private Integer doctorId;
    @SerializedName("doctorServiceTypeId")
    private Integer doctorServiceTypeId;
    @SerializedName("promoCodeId")
    private Integer promoCodeId;
    @SerializedName("onlineOrInPerson")
    private Integer onlineOrInPerson;
    @SerializedName("currencyCode")
    private Integer currencyCode;
    @SerializedName("date")
    private String date;
    @SerializedName("time")
    private String time;
    @SerializedName("timezoneId")
    private Integer timezoneId;
    @SerializedName("doctorSessionPackageId")
    private Integer doctorSessionPackageId;

    /**
     * The argument order (currency first, doctor sixth, time before date) differs from the field
     * order. Seven of the nine arguments are Integers and the other two are both Strings, so a
     * misordered positional call still compiles and sends values under the wrong keys.
     */
    public BookingInfoRequest(Integer currencyCode, Integer promoCodeId, Integer doctorServiceTypeId, Integer doctorSessionPackageId, Integer onlineOrInPerson,
                              Integer doctorId, String time, String date, Integer timezoneId) {
        this.currencyCode = currencyCode;
        this.promoCodeId = promoCodeId;
        this.doctorServiceTypeId = doctorServiceTypeId;
        this.doctorSessionPackageId = doctorSessionPackageId;
        this.onlineOrInPerson = onlineOrInPerson;
        this.doctorId = doctorId;
        this.time = time;
        this.date = date;
        this.timezoneId = timezoneId;
    }
    /**
     * 511 = 2^9 - 1 sets all nine bits, so the seven Integer fields become -1 and time and date
     * become "".
     */
    public BookingInfoRequest() {
        this(null, null, null, null, null
        , null, null, null, null, 511, null);
    }

    /**
     * Bit weights follow argument position, from 1 for currencyCode to 256 for timezoneId. The
     * date and timezone tests use == 0 with the branches swapped, but they behave like the rest: a
     * set bit still gives "" or -1. marker is unused.
     */
    public BookingInfoRequest(Integer currencyCode, Integer promoCodeId, Integer doctorServiceTypeId, Integer doctorSessionPackageId, Integer onlineOrInPerson, Integer doctorId, String time, String date, Integer timezoneId, int mask, DefaultConstructorMarker marker) {
        // Worked example: mask 192 (64 + 128) gives time "" and date "", because 192 & 64 and 192
        // & 128 are both nonzero. 192 & 256 is 0, so timezoneId keeps its argument, as do the six
        // Integers on bits 1 through 32. Bits above 256 have no effect.
        this((mask & 1) != 0 ? Integer.valueOf(-1) : currencyCode, (mask & 2) != 0 ? Integer.valueOf(-1) : promoCodeId, (mask & 4) != 0 ? Integer.valueOf(-1) : doctorServiceTypeId, (mask & 8) != 0 ? Integer.valueOf(-1) : doctorSessionPackageId,
                (mask & 16) != 0 ? Integer.valueOf(-1) : onlineOrInPerson, (mask & 32) != 0 ? Integer.valueOf(-1) : doctorId, (mask & 64) != 0 ? "" : time, (mask & 128) == 0 ? date : "", (mask & 256) == 0 ? timezoneId : Integer.valueOf(-1));
    }

    public final Integer getCurrencyCode() {
        return currencyCode;
    }

    public final String getDate() {
        return date;
    }

    public final Integer getDoctorId() {
        return doctorId;
    }

    public final Integer getDoctorServiceTypeId() {
        return doctorServiceTypeId;
    }

    public final Integer getDoctorSessionPackageId() {
        return doctorSessionPackageId;
    }

    public final Integer getOnlineOrInPerson() {
        return onlineOrInPerson;
    }

    public final Integer getPromoCodeId() {
        return promoCodeId;
    }

    public final String getTime() {
        return time;
    }

    public final Integer getTimezoneId() {
        return timezoneId;
    }

    public final void setCurrencyCode(Integer currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public final void setDoctorServiceTypeId(Integer doctorServiceTypeId) {
        this.doctorServiceTypeId = doctorServiceTypeId;
    }

    public final void setDoctorSessionPackageId(Integer doctorSessionPackageId) {
        this.doctorSessionPackageId = doctorSessionPackageId;
    }

    public final void setOnlineOrInPerson(Integer onlineOrInPerson) {
        this.onlineOrInPerson = onlineOrInPerson;
    }

    public final void setPromoCodeId(Integer promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public final void setTime(String time) {
        this.time = time;
    }

    public final void setTimezoneId(Integer timezoneId) {
        this.timezoneId = timezoneId;
    }
}
