/*
 * Holds sign-up values, name, email, password, signUpType and googleId, each serialized under its
 * own name. Values can be set through the five-argument constructor, the mask constructor or the
 * setters, and none of these checks for null or empty input.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RegisterRequest {

    @SerializedName("email")
    private String email;

    @SerializedName("googleId")
    private String googleId;

    @SerializedName("name")
    private String name;

    @SerializedName("password")
    private String password;

    @SerializedName("signUpType")
    private Integer signUpType;

    public final String getEmail() {
        return email;
    }

    public final String getGoogleId() {
        return googleId;
    }

    public final String getName() {
        return name;
    }

    public final String getPassword() {
        return password;
    }

    public final Integer getSignUpType() {
        return signUpType;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    public final void setSignUpType(Integer signUpType) {
        this.signUpType = signUpType;
    }

    /**
     * Mask bits follow this parameter order, name 1, email 2, password 4, signUpType 8, googleId
     * 16, not the field order.
     */
    public RegisterRequest(String name, String email, String password, Integer signUpType, String googleId) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.signUpType = signUpType;
        this.googleId = googleId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public RegisterRequest(String name, String email, String password, Integer signUpType, String googleId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 24, bits 8 and 16, keeps name, email and password and sets signUpType to
        // -1 and googleId to ""; signUpType is the only field whose default is not "".
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : email, (mask & 4) != 0 ? "" : password, (mask & 8) != 0 ? Integer.valueOf(-1) : signUpType, (mask & 16) != 0 ? "" : googleId);
    }

    public RegisterRequest() {
        // Mask 31 sets all five bits, so no field stays null.
        this(null, null, null, null, null, 31, null);
    }
}
