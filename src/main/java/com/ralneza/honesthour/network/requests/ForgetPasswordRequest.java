/*
 * Holds an email sent under the key email; the constructor and the setter both run Kotlin's null
 * check on it, which throws when given null.
 */
package com.ralneza.honesthour.network.requests;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ForgetPasswordRequest {

    @SerializedName("email")
    private String email;

    public final String getEmail() {
        return email;
    }

    public final void setEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "<set-?>");
        this.email = email;
    }

    public ForgetPasswordRequest(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ForgetPasswordRequest(String email, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 1 swaps a null email for "" before that check runs, so the no-argument constructor
        // does not throw.
        this((mask & 1) != 0 ? "" : email);
    }

    public ForgetPasswordRequest() {
        this(null, 1, null);
    }
}
