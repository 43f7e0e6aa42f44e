/*
 * Makes Binder calls by hand. newRequest starts a Parcel stamped with the interface descriptor,
 * and one of three transact methods sends it under a given code and checks the reply for a remote
 * exception. Each transact method recycles the request it is given, so that Parcel must not be
 * reused afterwards. The three differ in whether they return the reply and whether a checked
 * exception is declared.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

    public final int kind;
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        this.kind = kind;
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel newRequest() {
        Parcel request = Parcel.obtain();
        request.writeInterfaceToken(descriptor);
        return request;
    }

    /**
     * For calls whose reply carries nothing beyond the exception status: the reply is checked and
     * then recycled with the request. Any throwable, RemoteException included, escapes undeclared
     * through sneakyThrow.
     */
    public final void transactNoReply(Parcel request, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, request, reply, 0);

                reply.readException();
            } finally {
                request.recycle();
                reply.recycle();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * On success the caller owns the returned reply, already past the exception header, and must
     * recycle it; if readException throws, the reply is recycled before the exception propagates.
     */
    public final Parcel transactWithReply(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, request, reply, 0);

            reply.readException(); // only access the payload in the wrapper when there are no exceptions
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
        return reply;
    }

    /**
     * Behaves like transactWithReply, but a RemoteException escapes undeclared through
     * sneakyThrow.
     */
    public final Parcel transactWithReplyUnchecked(Parcel request, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                remote.transact(code, request, reply, 0);

                reply.readException(); // only access the payload in the wrapper when there are no exceptions
            } catch (RuntimeException e) {
                reply.recycle();
                throw e;
            } finally {
                request.recycle();
            }
            return reply;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
