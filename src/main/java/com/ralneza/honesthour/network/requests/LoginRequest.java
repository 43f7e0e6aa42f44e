/*
 * Gathers login values, email, password, deviceToken, loginType and googleId, each serialized
 * under the key of its own name. Callers fill it through the five-argument constructor, the mask
 * constructor or the setters; none of them validates values, so null passes through unless a mask
 * bit replaces it.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginRequest {

    @SerializedName("deviceToken")
    private String deviceToken;

    @SerializedName("email")
    private String email;

    @SerializedName("googleId")
    private String googleId;

    @SerializedName("loginType")
    private Integer loginType;

    @SerializedName("password")
    private String password;

    public final String getDeviceToken() {
        return deviceToken;
    }

    public final String getEmail() {
        return email;
    }

    public final String getGoogleId() {
        return googleId;
    }

    public final Integer getLoginType() {
        return loginType;
    }

    public final String getPassword() {
        return password;
    }

    public final void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public final void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public final void setPassword(String password) {
        this.password = password;
    }

    /**
     * Constructor order is email, password, deviceToken, loginType, googleId, which differs from
     * the field order; mask bits follow this constructor order, not the fields.
     */
    public LoginRequest(String email, String password, String deviceToken, Integer loginType, String googleId) {
        this.email = email;
        this.password = password;
        this.deviceToken = deviceToken;
        this.loginType = loginType;
        this.googleId = googleId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public LoginRequest(String email, String password, String deviceToken, Integer loginType, String googleId, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: mask 20, bits 4 and 16, keeps email, password and loginType but sets
        // deviceToken and googleId to ""; only loginType defaults to -1.
        this((mask & 1) != 0 ? "" : email, (mask & 2) != 0 ? "" : password, (mask & 4) != 0 ? "" : deviceToken, (mask & 8) != 0 ? Integer.valueOf(-1) : loginType, (mask & 16) != 0 ? "" : googleId);
    }

    public LoginRequest() {
        this(null, null, null, null, null, 31, null);
    }
}
