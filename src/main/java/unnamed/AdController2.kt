/*
 * Contract for an ad handle that takes parameters, reports readiness, shows on an Activity, loads
 * by position with a callback, and preloads and tears down.
 */
package unnamed

import android.app.Activity

interface AdController2 {
    fun setParams(params: ObservableViewState)
    fun getParams(): ObservableViewState?
    fun isReady(): Boolean
    fun show(activity: Activity)
    fun getInfo(): AdInfo2?
    fun destroy()

    fun showAd(position: String, autoShow: Boolean = true, ext: Boolean = false, callback: AdCallback3)

    fun loadAd(position: String, callback: AdCallback3)
    fun loadAdSilently(position: String, callback: AdCallback3)

    fun preload()

    /**
     * Returns an AdController2, so implementations can chain this call.
     */
    fun setAutoLoad(auto: Boolean): AdController2
}
