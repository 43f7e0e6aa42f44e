package app.signin;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

import app.api.manager.ResultCallback;
import app.api.manager.SignInClient;

import signinapi.SignInCallbacks;

/**
 * Binder stub for sign-in callbacks. Each transaction code reads its own parcel layout, and only
 * code 8 passes its result on.
 */
public class SignInCallbackStub extends Binder implements IInterface {
    public SignInCallbackStub() {
        // Registering the descriptor lets queryLocalInterface return this object in-process and
        // gives enforceInterface the token to check.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int n, Parcel parcel, Parcel parcel2, int n2) throws RemoteException {
        // Codes above the user transaction range are offered to Binder first
        if (n > 0xFFFFFF) {
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token differs from this
            // descriptor, so no payload is read.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        // The cast fails with ClassCastException unless the concrete subclass implements
        // SignInCallbacks.
        SignInCallbacks callbacks = (SignInCallbacks) this;
        switch (n) {
            default: {
                return false;
            }
            case 9: {
                zag signInResultResponse = ParcelHelper.readTypedObject(parcel, zag.CREATOR);
                break;
            }
            case 8: {
                zak signInPayload = ParcelHelper.readTypedObject(parcel, zak.CREATOR);
                SignInClient signInClient = (SignInClient) callbacks;
                // Posting moves the result off the binder thread onto the handler's thread.
                signInClient.handler.post(new ResultCallback(signInClient, signInPayload));
                break;
            }
            case 7: {
                Status status = ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = ParcelHelper.readTypedObject(parcel, GoogleSignInAccount.CREATOR);
                break;
            }
            case 6: {
                Status status = ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                break;
            }
            case 4: {
                Status status = ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                break;
            }
            case 3: {
                ConnectionResult connectionResult = ParcelHelper.readTypedObject(parcel, ConnectionResult.CREATOR);
                zaa recordResult = ParcelHelper.readTypedObject(parcel, zaa.CREATOR);
            }
        }
        // Every code the switch recognises reports success, including those whose payload is read
        // and then dropped.
        parcel2.writeNoException();
        return true;
    }
}
