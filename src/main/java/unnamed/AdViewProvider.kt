/*
 * Declares how ad controllers are obtained for an activity: a view ad, a native ad, or one chosen
 * by an integer type, which may be null.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import org.json.JSONObject

interface AdViewProvider {
    fun createAdView(activity: Activity, container: ViewGroup?): AdController2

    fun createNativeAd(activity: Activity): AdController2
    fun loadAd(
        type: Int,
        activity: Activity,
        container: ViewGroup,
        data: JSONObject?
    ): AdController2?
}
