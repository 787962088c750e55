package unnamed

import android.content.Context
import android.util.TypedValue

/** Keeps the application context to turn density-independent sizes into pixels of the screen. */
object DisplayMetricsHolder {
    private var context: Context? = null

    fun setContext(context: Context?) {
        if (context != null) {
            this.context = context.applicationContext
        }
    }

    fun dpToPx(dp: Float): Int {
        val metrics = context!!.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
    }

    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    fun spToPx(sp: Float): Int {
        val metrics = context!!.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics).toInt()
    }

    fun spToPx(sp: Int): Int = spToPx(sp.toFloat())
}
