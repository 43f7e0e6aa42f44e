/*
 * Builds a Handler whose messages are not held back by sync barriers, and from it a coroutine
 * dispatcher for the main thread.
 */
package mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Any failure while building the main-thread dispatcher leaves this null.
 */
private val mainDispatcher: HandlerDispatcher? = runCatching {
    createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
}.getOrNull()

@Volatile
private var choreographer: Choreographer? = null

/**
 * API 28 and up call createAsync through reflection, and older versions try the constructor that
 * takes an async flag. Any failure propagates to the caller except NoSuchMethodException, which
 * gives a plain Handler.
 */
fun createAsyncHandler(looper: Looper): Handler {
    return if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else try {
        Handler::class.java.getDeclaredConstructor(
            Looper::class.java,
            Handler.Callback::class.java,
            Boolean::class.javaPrimitiveType,
        ).newInstance(looper, null, true)
    } catch (e: NoSuchMethodException) {
        Handler(looper)
    }
}
