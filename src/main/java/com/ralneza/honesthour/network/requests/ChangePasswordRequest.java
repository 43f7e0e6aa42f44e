/*
 * Builds the JSON body for getChangePassword, holding the current, new and confirmation passwords
 * as plain strings. The Java field names differ from the keys sent: currentPassword goes out as
 * oldPassword and newPassword as password. Renaming a field therefore leaves the request
 * unchanged, but editing a @SerializedName value changes what the server receives.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChangePasswordRequest {

    @SerializedName("oldPassword")
    private String currentPassword;
    @SerializedName("password")
    private String newPassword;
    @SerializedName("confirmPassword")
    private String confirmPassword;

    public ChangePasswordRequest(String currentPassword, String newPassword, String confirmPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    /**
     * Mask 7 sets bits 1, 2 and 4, so a default instance holds "" in all three fields instead of
     * null.
     */
    public ChangePasswordRequest() {
        this(null, null, null, 7, null);
    }

    /**
     * Bits 1, 2 and 4 replace current, new and confirm password with "". marker is unused.
     */
    public ChangePasswordRequest(String currentPassword, String newPassword, String confirmPassword, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : currentPassword, (mask & 2) != 0 ? "" : newPassword, (mask & 4) != 0 ? "" : confirmPassword);
    }

    public final String getConfirmPassword() {
        return confirmPassword;
    }

    public final String getCurrentPassword() {
        return currentPassword;
    }

    public final String getNewPassword() {
        return newPassword;
    }

    public final void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public final void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    public final void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
