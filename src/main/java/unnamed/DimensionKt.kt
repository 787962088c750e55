package unnamed

fun Double.dpDoubleToPx() = DisplayMetricsHolder.dpToPx(this.toFloat())
fun Int.dpIntToPx() = DisplayMetricsHolder.dpToPx(this)
fun Float.dpFloatToPx() = DisplayMetricsHolder.dpToPx(this.toFloat())
fun Float.spFloatToPx() = DisplayMetricsHolder.spToPx(this.toFloat())
fun Int.spIntToPx() = DisplayMetricsHolder.spToPx(this)
