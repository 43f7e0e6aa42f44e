/*
 * Builds the JSON body for getAppointmentSessionTime, naming a doctor, day number, date, service
 * type, online-or-in-person choice and timezone id. The three constructors chain: the no-arg one
 * passes mask 63 to the mask constructor, which picks -1 or "" for each set bit and hands the
 * result to the six-argument constructor that assigns the fields. Setters then let callers fill in
 * real values one by one after a default construction.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppointmentSessionTimeRequest {

    @SerializedName("doctorId")
    private Integer doctorId;
    @SerializedName("dayNumber")
    private Integer dayNumber;
    @SerializedName("serviceTypeId")
    private Integer serviceTypeId;
    @SerializedName("date")
    private String date;
    @SerializedName("onlineOrInPerson")
    private Integer onlineOrInPerson;
    @SerializedName("timezoneId")
    private Integer timezoneId;

    /**
     * The parameter order puts date third and serviceTypeId fourth, unlike the field order, so
     * positional calls must follow this signature. Swapping date with an Integer fails to compile,
     * but dayNumber, serviceTypeId, onlineOrInPerson and timezoneId are all Integers and can be
     * transposed silently.
     */
    public AppointmentSessionTimeRequest(Integer doctorId, Integer dayNumber, String date, Integer serviceTypeId, Integer onlineOrInPerson, Integer timezoneId) {
        this.doctorId = doctorId;
        this.dayNumber = dayNumber;
        this.date = date;
        this.serviceTypeId = serviceTypeId;
        this.onlineOrInPerson = onlineOrInPerson;
        this.timezoneId = timezoneId;
    }
    /**
     * 63 = 1+2+4+8+16+32 sets all six bits, so the five Integer fields start at -1 and date starts
     * at "".
     */
    public AppointmentSessionTimeRequest() {
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Bits follow argument position: 1 doctorId, 2 dayNumber, 4 date, 8 serviceTypeId, 16
     * onlineOrInPerson, 32 timezoneId. A set bit discards the argument. For example, mask = 5
     * defaults only doctorId and date. marker is unused.
     */
    public AppointmentSessionTimeRequest(Integer doctorId, Integer dayNumber, String date, Integer serviceTypeId, Integer onlineOrInPerson, Integer timezoneId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Integer.valueOf(-1) : doctorId, (mask & 2) != 0 ? Integer.valueOf(-1) : dayNumber, (mask & 4) != 0 ? "" : date, (mask & 8) != 0 ? Integer.valueOf(-1) : serviceTypeId, (mask & 16) != 0 ? Integer.valueOf(-1) : onlineOrInPerson, (mask & 32) != 0 ? Integer.valueOf(-1) : timezoneId);
    }

    public final String getDate() {
        return date;
    }

    public final Integer getDayNumber() {
        return dayNumber;
    }

    public final Integer getDoctorId() {
        return doctorId;
    }

    public final Integer getOnlineOrInPerson() {
        return onlineOrInPerson;
    }

    public final Integer getServiceTypeId() {
        return serviceTypeId;
    }

    public final Integer getTimezoneId() {
        return timezoneId;
    }

    public final void setDate(String date) {
        this.date = date;
    }

    public final void setDayNumber(Integer dayNumber) {
        this.dayNumber = dayNumber;
    }

    public final void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public final void setOnlineOrInPerson(Integer onlineOrInPerson) {
        this.onlineOrInPerson = onlineOrInPerson;
    }

    public final void setServiceTypeId(Integer serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public final void setTimezoneId(Integer timezoneId) {
        this.timezoneId = timezoneId;
    }
}
