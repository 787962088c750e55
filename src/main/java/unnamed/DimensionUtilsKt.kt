/*
 * Extension helpers convert between dp, sp and pixels and read dimension resources. The View and
 * Fragment versions delegate to the Context ones, which scale by the display metrics' density or
 * scaledDensity.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.annotation.DimenRes
import androidx.fragment.app.Fragment

fun Context.dimenToPx(@DimenRes resource: Int): Int {
    // getDimensionPixelSize rounds to whole pixels and keeps a non-zero size at least one pixel.
    return resources.getDimensionPixelSize(resource)
}

fun View.dpToPx(dp: Float): Int = context.dpToPx(dp)
fun View.pxToSp(px: Int): Float = context.pxToSp(px)
fun View.pxToDp(px: Int): Float = context.pxToDp(px)

/**
 * toInt truncates toward zero, so 10 sp at a scaledDensity of 2.75 gives 27.5 and returns 27.
 */
fun Context.spToPx(sp: Float) = (sp * resources.displayMetrics.scaledDensity).toInt()

fun Context.spToPx(sp: Int) = (sp * resources.displayMetrics.scaledDensity).toInt()

fun Context.pxToSp(px: Int) = px / resources.displayMetrics.scaledDensity

/**
 * Every Fragment version uses !!, so it throws when the fragment has no context, such as when it
 * is not attached.
 */
fun Fragment.pxToSp(px: Int): Float {
    return context!!.pxToSp(px)
}

fun Fragment.spToPx(dp: Int): Int {
    return context!!.spToPx(dp)
}

fun Fragment.spToPx(dp: Float): Int {
    return context!!.spToPx(dp)
}

fun Fragment.pxToDp(px: Int): Float {
    return context!!.pxToDp(px)
}

fun Context.pxToDp(px: Int): Float {
    return px / resources.displayMetrics.density
}

fun View.dimenToPx(@DimenRes resource: Int): Int {
    return context.dimenToPx(resource)
}

fun Fragment.dimenToPx(@DimenRes resource: Int): Int {
    return context!!.dimenToPx(resource)
}


fun View.dpToPx(dp: Int): Int = context.dpToPx(dp)
fun Context.dpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density).toInt()
}

fun Context.dpToPx(dp: Float): Int {
    return (dp * resources.displayMetrics.density).toInt()
}

fun Fragment.dpToPx(dp: Float): Int {
    return context!!.dpToPx(dp)
}

fun Fragment.dpToPx(dp: Int): Int {
    return context!!.dpToPx(dp)
}

fun View.spToPx(dp: Float): Int = context.spToPx(dp)

fun View.spToPx(dp: Int): Int = context.spToPx(dp)
