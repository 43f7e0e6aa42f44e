/*
 * Holds profile edits: name, phoneNo, dateOfBirth and profilePhoto as strings and regionId,
 * countryId, gender and education as Integers, each under a JSON key of the same name. Defaults
 * from the mask constructor are "" for the strings and 0 for the Integers, and the no-argument
 * constructor applies all of them.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UpdateProfileRequest {

    @SerializedName("countryId")
    private Integer countryId;

    /**
     * Kept as a String with no date parsing or format check here.
     */
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    /**
     * Education and gender are stored as Integers with no range check; both default to 0.
     */
    @SerializedName("education")
    private Integer education;

    @SerializedName("gender")
    private Integer gender;

    @SerializedName("name")
    private String name;

    @SerializedName("phoneNo")
    private String phoneNo;

    /**
     * Stored as a String like the other text fields; the class does not check what form it takes.
     */
    @SerializedName("profilePhoto")
    private String profilePhoto;

    @SerializedName("regionId")
    private Integer regionId;

    public final Integer getCountryId() {
        return countryId;
    }

    public final String getDateOfBirth() {
        return dateOfBirth;
    }

    public final Integer getEducation() {
        return education;
    }

    public final Integer getGender() {
        return gender;
    }

    public final String getName() {
        return name;
    }

    public final String getPhoneNo() {
        return phoneNo;
    }

    public final String getProfilePhoto() {
        return profilePhoto;
    }

    public final Integer getRegionId() {
        return regionId;
    }

    public final void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public final void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public final void setEducation(Integer education) {
        this.education = education;
    }

    public final void setGender(Integer gender) {
        this.gender = gender;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public final void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public final void setRegionId(Integer regionId) {
        this.regionId = regionId;
    }

    /**
     * Mask bits follow this order: name 1, phoneNo 2, dateOfBirth 4, profilePhoto 8, regionId 16,
     * countryId 32, gender 64, education 128.
     */
    public UpdateProfileRequest(String name, String phoneNo, String dateOfBirth, String profilePhoto, Integer regionId, Integer countryId, Integer gender, Integer education) {
        this.name = name;
        this.phoneNo = phoneNo;
        this.dateOfBirth = dateOfBirth;
        this.profilePhoto = profilePhoto;
        this.regionId = regionId;
        this.countryId = countryId;
        this.gender = gender;
        this.education = education;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public UpdateProfileRequest(String name, String phoneNo, String dateOfBirth, String profilePhoto, Integer regionId, Integer countryId, Integer gender, Integer education, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 48, bits 16 and 32, sets regionId and countryId to 0 and keeps the other
        // six arguments, including nulls.
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : phoneNo, (mask & 4) != 0 ? "" : dateOfBirth, (mask & 8) != 0 ? "" : profilePhoto, (mask & 16) != 0 ? Integer.valueOf(0) : regionId, (mask & 32) != 0 ? Integer.valueOf(0) : countryId, (mask & 64) != 0 ? Integer.valueOf(0) : gender, (mask & 128) != 0 ? Integer.valueOf(0) : education);
    }

    public UpdateProfileRequest() {
        // 255 is 2^8 - 1, one bit per parameter, so every field gets its default.
        this(null, null, null, null, null, null, null, null, 255, null);
    }
}
