/*
 * Declares one feature, CLIENT_TELEMETRY at version 1, and a one-element array that holds it.
 */
package app.signin;

import com.google.android.gms.common.Feature;

public final class SignInFeatures {
    public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] FEATURE_LIST = new Feature[]{CLIENT_TELEMETRY_FEATURE};
}
