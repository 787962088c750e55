/*
 * Extension shortcuts that convert dp or sp values of several numeric types to pixels through
 * AppContextInitializer.
 */
package unnamed

fun Double.dpDoubleToPx() = AppContextInitializer.dp(this.toFloat())
fun Int.dpIntToPx() = AppContextInitializer.dp(this)
fun Float.dpFloatToPx() = AppContextInitializer.dp(this.toFloat())
fun Float.spFloatToPx() = AppContextInitializer.sp(this.toFloat())
fun Int.spIntToPx() = AppContextInitializer.sp(this.toFloat())
