/*
 * Keeps a Handler bound to the main looper and starts two named threads. One runs an empty
 * runnable and ends; the other has no runnable at all.
 */
package unnamed

import android.os.Handler
import android.os.Looper

object ThreadHelper2 {
    val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val workerThread = Thread(
        StringCipher.encrypt(
            ""
        )
    )

    fun startBackgroundThreads() {
        Thread(
            Runnable { doNothing() },
            StringCipher.encrypt(
                ""
            )
        ).start()
        // Thread.start throws IllegalThreadStateException if called again, so
        // startBackgroundThreads can succeed only once.
        workerThread.start()
    }

    private fun doNothing() {
    }
}
