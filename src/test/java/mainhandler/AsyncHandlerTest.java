/*
 * Tests that createAsyncHandler, called through its Kotlin file class AsyncHandlerKt, gives a
 * Handler bound to the given looper whose messages are marked asynchronous and still run once the
 * looper is drained.
 */
package mainhandler;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncHandlerTest {
    @Test
    public void createAsyncHandlerGivesAnAsyncHandlerOnTheLooper() {
        Handler handler = AsyncHandlerKt.createAsyncHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        boolean[] ran = {false};
        Message message = Message.obtain(handler, () -> ran[0] = true);
        handler.sendMessage(message);
        // An async Handler sets the asynchronous flag on each message as it is enqueued, so the
        // flag is checked after sendMessage.
        assertTrue(message.isAsynchronous());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);
    }
}
