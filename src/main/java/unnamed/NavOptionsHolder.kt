/*
 * Holds one shared NavOptions with slide animations for entering and exiting and fade animations
 * for popping.
 */
package unnamed

import androidx.navigation.NavOptions

object NavOptionsHolder {
    /**
     * The options are built once, when the object is first initialized, and the same instance is
     * returned on every call.
     */
    private val navOptions: NavOptions = androidx.navigation.NavOptions.Builder()
        .setEnterAnim(android.R.anim.slide_in_left)
        .setExitAnim(android.R.anim.slide_out_right)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.fade_out)
        .build()

    fun getNavOptions(): NavOptions = navOptions
}
