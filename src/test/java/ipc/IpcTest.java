/*
 * Tests RemoteProxy and LooperHandler under Robolectric. A local Binder plays the remote service.
 * The proxy builds each request with newRequest and sends it through one of three transact calls.
 * The test checks the doubled reply values, and checks that an exception the Binder writes into
 * the reply comes back out of the proxy with the same type and message. The handler test queues
 * work on the main looper, drains it with idle and only then checks the order.
 */
package ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IpcTest {
    private static final String DESCRIPTOR = "test.IDoubler";

    /** Code 1 doubles an int; code 2 answers with an exception. */
    private static final Binder DOUBLER = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // enforceInterface throws SecurityException when the request's interface token is not
            // DESCRIPTOR, so every request has to come from proxy.newRequest.
            data.enforceInterface(DESCRIPTOR);
            if (code == 2) {
                // writeException puts an error header and the message into the reply instead of
                // writeNoException, and the caller turns it back into an exception.
                reply.writeException(new IllegalStateException("refused"));
            } else {
                int value = data.readInt();
                reply.writeNoException();
                reply.writeInt(value * 2);
            }
            // Returning true marks every code, including unknown ones, as handled.
            return true;
        }
    };

    @Test
    public void remoteProxyTransactsAndRethrowsRemoteErrors() throws Exception {
        RemoteProxy proxy = new RemoteProxy(DOUBLER, DESCRIPTOR, 0);
        assertSame(DOUBLER, proxy.asBinder());

        Parcel request = proxy.newRequest();
        request.writeInt(21);
        // Trace: 21 is read in onTransact, doubled and written after the no-exception header, so
        // the reply reads 42.
        Parcel reply = proxy.transactWithReply(request, 1);
        assertEquals(42, reply.readInt());
        reply.recycle();

        request = proxy.newRequest();
        request.writeInt(5);
        reply = proxy.transactWithReplyUnchecked(request, 1);
        assertEquals(10, reply.readInt());
        reply.recycle();

        request = proxy.newRequest();
        request.writeInt(1);
        // The Binder still writes a reply of 2 here; transactNoReply drops it, and the test only
        // checks that no exception is thrown.
        proxy.transactNoReply(request, 1);

        Parcel refused = proxy.newRequest();
        assertEquals("refused", assertThrows(IllegalStateException.class, () -> proxy.transactWithReply(refused, 2)).getMessage());
        Parcel refusedAgain = proxy.newRequest();
        // transactNoReply gives back no reply, yet it still raises the remote error, so it must
        // read the reply's exception header.
        assertThrows(IllegalStateException.class, () -> proxy.transactNoReply(refusedAgain, 2));
    }

    @Test
    public void looperHandlerRunsOnItsLooperWithOrWithoutCallback() {
        List<Object> handled = new ArrayList<>();
        new LooperHandler(Looper.getMainLooper()).post(() -> handled.add("runnable"));
        // Message.obtain with a null target makes message 7; sendMessage points it at this
        // handler, whose callback records msg.what.
        new LooperHandler(Looper.getMainLooper(), msg -> handled.add(msg.what)).sendMessage(Message.obtain(null, 7));
        // Nothing queued has run until idle drains the main looper, so the list is checked only
        // after this call.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("runnable", 7), handled);
    }
}
