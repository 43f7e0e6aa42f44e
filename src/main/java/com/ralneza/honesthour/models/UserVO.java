/*
 * Mutable user profile that Gson maps to and from the JSON keys in the annotations; the name key
 * fills userName and profilePhoto fills profileUrl. The no-arg constructor puts 0 in every Integer
 * field, "" in every String field and FALSE in orgCustomer, so a fresh object returns no nulls.
 * Setters store whatever they get, nulls included, and the class neither checks nor formats values
 * such as dateOfBirth or phoneNo.
 */
package com.ralneza.honesthour.models;

import com.google.gson.annotations.SerializedName;

public final class UserVO {
    @SerializedName("countryId")
    private Integer countryId;
    @SerializedName("customerId")
    private Integer customerId;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("deviceToken")
    private String deviceToken;
    @SerializedName("education")
    private Integer education;
    @SerializedName("email")
    private String email;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("genderDesc")
    private String genderDesc;
    @SerializedName("orgCustomer")
    private Boolean orgCustomer;
    @SerializedName("phoneNo")
    private String phoneNo;
    @SerializedName("profilePhoto")
    private String profileUrl;
    @SerializedName("regionId")
    private Integer regionId;
    @SerializedName("sessionId")
    private String sessionId;
    @SerializedName("name")
    private String userName;

    /**
     * Gson builds objects through this constructor, so these defaults remain for every key the
     * JSON leaves out, and any key that is present overrides its field.
     */
    public UserVO() {
        // One boxed zero is shared by customerId, gender, regionId, countryId and education.
        // Integer values cannot change, so a setter on one of these fields only rebinds that field
        // and leaves the others at 0.
        Integer zero = 0;
        this.customerId = zero;
        this.userName = "";
        this.phoneNo = "";
        this.profileUrl = "";
        this.email = "";
        this.dateOfBirth = "";
        this.gender = zero;
        this.genderDesc = "";
        this.sessionId = "";
        this.deviceToken = "";
        this.regionId = zero;
        this.countryId = zero;
        this.education = zero;
        this.orgCustomer = Boolean.FALSE;
    }

    public final Integer getCountryId() {
        return this.countryId;
    }

    public final Integer getCustomerId() {
        return this.customerId;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final String getDeviceToken() {
        return this.deviceToken;
    }

    public final Integer getEducation() {
        return this.education;
    }

    public final String getEmail() {
        return this.email;
    }

    /**
     * gender holds the numeric code and genderDesc its text. The class does not keep the two in
     * step, so setGender leaves genderDesc unchanged, and the reverse is also true.
     */
    public final Integer getGender() {
        return this.gender;
    }

    public final String getGenderDesc() {
        return this.genderDesc;
    }

    public final Boolean getOrgCustomer() {
        return this.orgCustomer;
    }

    public final String getPhoneNo() {
        return this.phoneNo;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }

    public final Integer getRegionId() {
        return this.regionId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public final void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public final void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public final void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public final void setEducation(Integer education) {
        this.education = education;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setGender(Integer gender) {
        this.gender = gender;
    }

    public final void setGenderDesc(String genderDesc) {
        this.genderDesc = genderDesc;
    }

    /**
     * Setters accept null, so after setOrgCustomer(null) the getter returns null and a caller
     * unboxing it to boolean gets a NullPointerException.
     */
    public final void setOrgCustomer(Boolean orgCustomer) {
        this.orgCustomer = orgCustomer;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public final void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }
}
