/*
 * Holds the fifteen values of a payment confirmation: doctor, service type, session package,
 * online or in-person mode, date and time, timezone, currency, promo code, payment type, bank,
 * slip, case brief, phone and remark, each under a JSON key equal to its field name. One
 * constructor takes all fifteen, a mask constructor has one default bit per parameter, and a
 * no-argument constructor applies every default. Setters allow filling a default-built instance
 * field by field.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PaymentConfirmationRequest {

    /**
     * Defaults to 0, not -1; paymentType is the only other Integer field with that default.
     */
    @SerializedName("bankId")
    private Integer bankId;

    @SerializedName("caseBrief")
    private String caseBrief;

    @SerializedName("confirmPhoneNo")
    private String confirmPhoneNo;

    /**
     * Stored as an Integer and defaulting to -1 like the id fields.
     */
    @SerializedName("currencyCode")
    private Integer currencyCode;

    /**
     * Date and time are kept as plain strings with no format check here, each defaulting to "".
     */
    @SerializedName("date")
    private String date;

    @SerializedName("doctorId")
    private Integer doctorId;

    @SerializedName("doctorServiceTypeId")
    private Integer doctorServiceTypeId;

    @SerializedName("doctorSessionPackageId")
    private Integer doctorSessionPackageId;

    @SerializedName("onlineOrInPerson")
    private Integer onlineOrInPerson;

    @SerializedName("paymentRemark")
    private String paymentRemark;

    /**
     * Nothing here checks the slip's content; it is sent as whatever string is set, "" by default.
     */
    @SerializedName("paymentSlip")
    private String paymentSlip;

    @SerializedName("paymentType")
    private Integer paymentType;

    @SerializedName("promoCodeId")
    private Integer promoCodeId;

    @SerializedName("time")
    private String time;

    /**
     * Defaults to -1 and, as the last constructor parameter, takes the highest mask bit, 16384.
     */
    @SerializedName("timezoneId")
    private Integer timezoneId;

    public final Integer getBankId() {
        return bankId;
    }

    public final String getCaseBrief() {
        return caseBrief;
    }

    public final String getConfirmPhoneNo() {
        return confirmPhoneNo;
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

    public final String getPaymentRemark() {
        return paymentRemark;
    }

    public final String getPaymentSlip() {
        return paymentSlip;
    }

    public final Integer getPaymentType() {
        return paymentType;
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

    public final void setBankId(Integer bankId) {
        this.bankId = bankId;
    }

    public final void setCaseBrief(String caseBrief) {
        this.caseBrief = caseBrief;
    }

    public final void setConfirmPhoneNo(String confirmPhoneNo) {
        this.confirmPhoneNo = confirmPhoneNo;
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

    public final void setPaymentRemark(String paymentRemark) {
        this.paymentRemark = paymentRemark;
    }

    public final void setPaymentSlip(String paymentSlip) {
        this.paymentSlip = paymentSlip;
    }

    /**
     * Setters bypass the defaults, so passing null here puts a null back into a default-built
     * instance.
     */
    public final void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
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

    /**
     * Parameter order differs from the alphabetical field order, and the mask bits follow this
     * order: currencyCode is bit 1, promoCodeId 2, doctorServiceTypeId 4, doctorSessionPackageId
     * 8, onlineOrInPerson 16, doctorId 32, time 64, date 128, paymentType 256, bankId 512,
     * paymentSlip 1024, caseBrief 2048, confirmPhoneNo 4096, paymentRemark 8192, timezoneId 16384.
     */
    public PaymentConfirmationRequest(Integer currencyCode, Integer promoCodeId, Integer doctorServiceTypeId, Integer doctorSessionPackageId, Integer onlineOrInPerson, Integer doctorId, String time, String date, Integer paymentType, Integer bankId, String paymentSlip, String caseBrief, String confirmPhoneNo, String paymentRemark, Integer timezoneId) {
        this.currencyCode = currencyCode;
        this.promoCodeId = promoCodeId;
        this.doctorServiceTypeId = doctorServiceTypeId;
        this.doctorSessionPackageId = doctorSessionPackageId;
        this.onlineOrInPerson = onlineOrInPerson;
        this.doctorId = doctorId;
        this.time = time;
        this.date = date;
        this.paymentType = paymentType;
        this.bankId = bankId;
        this.paymentSlip = paymentSlip;
        this.caseBrief = caseBrief;
        this.confirmPhoneNo = confirmPhoneNo;
        this.paymentRemark = paymentRemark;
        this.timezoneId = timezoneId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public PaymentConfirmationRequest(Integer currencyCode, Integer promoCodeId, Integer doctorServiceTypeId, Integer doctorSessionPackageId, Integer onlineOrInPerson, Integer doctorId, String time, String date, Integer paymentType, Integer bankId, String paymentSlip, String caseBrief, String confirmPhoneNo, String paymentRemark, Integer timezoneId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 768 is 256 plus 512, so paymentType and bankId become 0 and all thirteen
        // other arguments pass through unchanged, null included; a mask of 6 would instead set
        // promoCodeId and doctorServiceTypeId to -1.
        this((mask & 1) != 0 ? Integer.valueOf(-1) : currencyCode, (mask & 2) != 0 ? Integer.valueOf(-1) : promoCodeId, (mask & 4) != 0 ? Integer.valueOf(-1) : doctorServiceTypeId, (mask & 8) != 0 ? Integer.valueOf(-1) : doctorSessionPackageId, (mask & 16) != 0 ? Integer.valueOf(-1) : onlineOrInPerson, (mask & 32) != 0 ? Integer.valueOf(-1) : doctorId, (mask & 64) != 0 ? "" : time, (mask & 128) != 0 ? "" : date, (mask & 256) != 0 ? Integer.valueOf(0) : paymentType, (mask & 512) != 0 ? Integer.valueOf(0) : bankId, (mask & 1024) != 0 ? "" : paymentSlip, (mask & 2048) != 0 ? "" : caseBrief, (mask & 4096) != 0 ? "" : confirmPhoneNo, (mask & 8192) != 0 ? "" : paymentRemark, (mask & 16384) != 0 ? Integer.valueOf(-1) : timezoneId);
    }

    public PaymentConfirmationRequest() {
        // 32767 is 2^15 - 1, so all fifteen bits are set and every null argument is replaced: the
        // other Integer fields become -1, paymentType and bankId 0, and all six strings "".
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767, null);
    }
}
