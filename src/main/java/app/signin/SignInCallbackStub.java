/*
 * Receives sign-in callbacks over Binder and acts on one of them. onTransact first lets Binder
 * handle its own system codes or checks the interface token, then switches on the call code. Code
 * 8 reads a response and posts a ResultCallback to the client's handler, the other listed codes
 * read their arguments from the parcel, and unknown codes are refused. The constructor has to
 * register the descriptor, because the token check compares against it.
 */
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

public class SignInCallbackStub extends Binder implements IInterface {
    public SignInCallbackStub() {
        // Registers this object under the descriptor, so getInterfaceDescriptor returns it and
        // local queryLocalInterface calls with the same string get this object back.
        attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user transaction range are offered to Binder first
        if (code > 0xFFFFFF) {
            // When Binder declines a code in this range, the switch below reaches default and
            // returns false.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException if the caller did not write this same descriptor first.
            data.enforceInterface(this.getInterfaceDescriptor());
        }
        SignInCallbacks callbacks = (SignInCallbacks) this;
        switch (code) {
            default: {
                // Unknown codes return false with no reply written, which tells Binder the call
                // was not handled.
                return false;
            }
            case 9: {
                zag signInResultResponse = data.readTypedObject(zag.CREATOR);
                break;
            }
            case 8: {
                zak response = data.readTypedObject(zak.CREATOR);
                SignInClient signInClient = (SignInClient) callbacks;
                // Posting moves the work off the Binder thread and onto the handler's looper.
                signInClient.handler.post(new ResultCallback(signInClient, response));
                break;
            }
            case 7: {
                Status status = data.readTypedObject(Status.CREATOR);
                GoogleSignInAccount googleSignInAccount = data.readTypedObject(GoogleSignInAccount.CREATOR);
                break;
            }
            case 6: {
                Status status = data.readTypedObject(Status.CREATOR);
                break;
            }
            case 4: {
                Status status = data.readTypedObject(Status.CREATOR);
                break;
            }
            case 3: {
                ConnectionResult connectionResult = data.readTypedObject(ConnectionResult.CREATOR);
                zaa recordResult = data.readTypedObject(zaa.CREATOR);
            }
        }
        // Every handled code writes the no-exception header, so the caller's readException returns
        // normally.
        reply.writeNoException();
        return true;
    }
}
