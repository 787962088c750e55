/*
 * Ad provider that hands back fixed controller types: a container-based view ad and a
 * position-based native ad.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import org.json.JSONObject

class ViewFactory2 : AdViewProvider {
    override fun createAdView(activity: Activity, adContainer: ViewGroup?): AdController2 {
        return ViewGroupAdContainer(activity, adContainer)
    }

    override fun createNativeAd(activity: Activity): AdController2 {
        return PositionAdManager(activity)
    }

    /**
     * Ignores all arguments and returns null for every ad type.
     */
    override fun loadAd(adType: Int, activity: Activity, container: ViewGroup, data: JSONObject?): AdController2? {
        return null
    }

}
