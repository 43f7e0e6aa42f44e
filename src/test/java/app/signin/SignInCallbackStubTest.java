package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.List;

import app.api.manager.SignInClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Sends hand-built Binder transactions to a SignInClient and checks how it dispatches them. Code 8
 * carries a sign-in response, which reaches onSignInResponse only when the client's main-looper
 * handler runs. Code 4 with a Status is accepted and dropped, and an unknown code returns false.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInCallbackStubTest {
    private static final String DESCRIPTOR = "com.google.android.gms.signin.internal.ISignInCallbacks";
    private final List<zak> responses = new ArrayList<>();
    private final SignInClient client = new SignInClient(new Handler(Looper.getMainLooper())) {
        @Override
        public void onSignInResponse(zak response) {
            responses.add(response);
        }
    };

    /**
     * Builds a parcel with the interface token followed by the optional payload, rewinds it, and
     * calls transact as a remote caller would.
     */
    private boolean transact(int code, String token, Parcel payload) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(token);
        if (payload != null) {
            data.appendFrom(payload, 0, payload.dataSize());
        }
        data.setDataPosition(0);
        return client.transact(code, data, reply, 0);
    }

    @Test
    public void signInResponseReachesTheClientOnItsHandler() throws Exception {
        Parcel response = Parcel.obtain();
        // A leading 1 marks the response as present before its SafeParcel object, whose field 2
        // holds the ConnectionResult that zaa() reads back.
        response.writeInt(1);
        int header = SafeParcelWriter.beginObjectHeader(response);
        SafeParcelWriter.writeInt(response, 1, 1);
        SafeParcelWriter.writeParcelable(response, 2, new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED), 0, false);
        SafeParcelWriter.finishObjectHeader(response, header);

        assertTrue(transact(8, DESCRIPTOR, response));
        // transact returns before delivery; the response arrives only after the main looper is
        // idled.
        assertTrue(responses.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, responses.get(0).zaa().getErrorCode());
    }

    @Test
    public void otherCodesAreReadAndDroppedOrUnknown() throws Exception {
        Parcel status = Parcel.obtain();
        status.writeInt(1);
        Status.RESULT_SUCCESS.writeToParcel(status, 0);
        assertTrue(transact(4, DESCRIPTOR, status));
        // Code 42 is not handled, so transact returns false.
        assertFalse(transact(42, DESCRIPTOR, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(responses.isEmpty());
    }
}
