package unnamed

import android.content.res.Resources
import android.util.TypedValue

/** Turns density-independent sizes into pixels of the device's screen. */
object DisplayUtil {
    fun dp2px(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
}
