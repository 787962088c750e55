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

    fun show3(context: Context, message: String, duration: Long) {
        if (showing) return

        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        showing = true
        handler.postDelayed({ clearShowing() }, duration)
    }

}
