/*
 * Shows short toasts while suppressing repeats: a flag blocks further toasts until a main-thread
 * handler clears it after the given delay.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastUtils2 {

    private val handler = Handler(Looper.getMainLooper())
    private var showing = false

    private fun clearShowing() {
        showing = false
    }

    /**
     * The duration only sets how many milliseconds later calls are ignored; the toast itself
     * always uses LENGTH_SHORT, and calls made while blocked are dropped.
     */
    fun show3(context: Context, message: String, duration: Long) {
        if (showing) return

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        showing = true
        handler.postDelayed({ clearShowing() }, duration)
    }

    // The app calls the same toast by these names as well.
    val instance: ToastUtils2 get() = this

    fun show(context: Context, message: String, duration: Long) = show3(context, message, duration)

    fun showToast(context: Context, message: String, duration: Long) = show3(context, message, duration)

    fun showSuccessToast(context: Context, message: String, duration: Long) = show3(context, message, duration)

}
