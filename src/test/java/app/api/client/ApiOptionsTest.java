package app.api.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import com.google.android.gms.common.api.Api;

import org.junit.Test;

/**
 * Pins down how the option classes and the client builder behave. NoOptions instances are all
 * equal, with equal hashes, and NullOptions throws NullPointerException from equals and hashCode.
 * The builder throws NullPointerException when given NullOptions, and ClassCastException when it
 * is reached through the raw Api.AbstractClientBuilder type with NoOptions.
 */
public class ApiOptionsTest {
    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void optionsAndBuilderBehaveAsWritten() {
        assertEquals(NoOptions.INSTANCE, new NoOptions());
        assertEquals(NoOptions.INSTANCE.hashCode(), new NoOptions().hashCode());
        assertNotEquals(NoOptions.INSTANCE, "other");

        NullOptions nullOptions = new NullOptions();
        assertThrows(NullPointerException.class, () -> nullOptions.equals(nullOptions));
        assertThrows(NullPointerException.class, nullOptions::hashCode);

        ClientBuilder builder = new ClientBuilder();
        assertThrows(NullPointerException.class, () -> builder.buildClient(null, null, null, nullOptions,
                (com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks) null, null));
        // The raw type skips the generic check, so NoOptions reaches the builder's typed
        // buildClient and fails the cast there.
        Api.AbstractClientBuilder raw = builder;
        assertThrows(ClassCastException.class, () -> raw.buildClient(null, null, null, NoOptions.INSTANCE,
                (com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks) null, null));
    }
}
