/*
 * Acts as an Api options type with no settings: any two instances are equal and share one hash, so
 * the shared INSTANCE can stand for every caller.
 */
package app.api.client;

import java.util.Arrays;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.Objects;

public final class NoOptions implements Api.ApiOptions {


    // every option value is unset, so all instances compare equal
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof app.api.client.NoOptions)) {
            return false;
        } else {
            ((app.api.client.NoOptions)other).getClass();
            // Each check compares null with null, which Objects.equal reports as equal, so every
            // NoOptions argument reaches the final true.
            if (!Objects.equal(null, null)) {
                return false;
            } else if (!Objects.equal(null, null)) {
                return false;
            } else if (!Objects.equal(null, null)) {
                return false;
            } else if (!Objects.equal(null, null)) {
                return false;
            } else {
                return Objects.equal(null, null);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The array is built only from constants, so every instance hashes alike, as equals
        // requires.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    public static final app.api.client.NoOptions INSTANCE = new app.api.client.NoOptions();
}
