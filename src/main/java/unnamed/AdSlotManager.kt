/*
 * Keeps one ad per position string and tracks its loading flag, ready flag, cached eCPM price,
 * event listener and pending eCPM callback in separate maps keyed by that position. loadAd either
 * replays a ready ad's loaded event and cached price, or creates a new view or native ad and loads
 * it silently. Each load event updates the flags before it is forwarded to whatever listener is
 * then set for the position. showAd replaces that listener with one that maps states to a show
 * callback and shows the stored ad, so loadAd must have created the ad first.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState.*
import com.obraren.game.commongamenew.ad.AdLoader

object AdSlotManager {
    private val TAG = StringDecoder.encrypt("")
    private val adsByPosition: MutableMap<String, AdController2> = LinkedHashMap()
    private val loadingFlags: MutableMap<String, Boolean> = LinkedHashMap()
    private val readyFlags: MutableMap<String, Boolean> = LinkedHashMap()
    private val listeners: MutableMap<String, AdCallback3> = LinkedHashMap()
    private val ecpmMap: MutableMap<String, Int> = LinkedHashMap()
    private val ecpmCallbacks: MutableMap<String, AdEcpmListener> = LinkedHashMap()

    /**
     * A missing entry counts as not loading, the same as false.
     */
    fun isLoading(position: String): Boolean {
        return loadingFlags.containsKey(position) && loadingFlags[position] == true
    }

    fun setListener(position: String, adListener: AdCallback3) {
        listeners[position] = adListener
    }
    fun removeListener(position: String) {
        listeners.remove(position)
    }
    fun showAd(activity: Activity, bannerContainer: ViewGroup, position: String, callback: AdLoader.ShowCallback) {
        val ad = getAd(position)
        if (ad != null) {
            // The banner container is assigned only when an ad exists and getParams returns
            // non-null; otherwise it is ignored.
            ad.getParams()?.container = bannerContainer
        }
        // Replaces any listener set earlier for this position, so events forwarded by loadAd's
        // load callback now reach this show callback. Close, skip and video finish all map to
        // onClose; load, show and reward failures map to onFail.
        setListener(position, object : AdCallback3 {
            override fun onAdEvent(info: AdInfo2) {
                when (info.state) {
                    AD_LOAD_FAIL -> callback.onFail()
                    AD_LOADED -> {}
                    AD_SHOWED -> callback.onShow()
                    AD_SHOW_FAIL -> callback.onFail()
                    AD_CLOSED -> callback.onClose()
                    SKIPPED_VIDEO -> callback.onClose()
                    STIMULATE_FAIL -> callback.onFail()
                    VIDEO_FINISH -> callback.onClose()
                    else -> {}
                }
            }
        })
        if (ad != null) {
            ad.show(activity)
        } else {
            // With no stored ad the listener above is still registered, but onFail is reported
            // immediately.
            callback.onFail()
        }
    }

    fun loadAd(
        position: String,
        activity: Activity,
        viewGroup: ViewGroup?,
        adEcpmCallback: AdEcpmListener? = null
    ) {
        // Stored before the loading check so that a callback passed during an in-flight load is
        // answered when that load succeeds or fails; a later call overwrites a pending one.
        if (adEcpmCallback != null) {
            ecpmCallbacks[position] = adEcpmCallback
        }
        if (isLoading(position)) {
            return
        }
        // isAdReady can also drop a stale ad from adsByPosition as a side effect.
        if (isAdReady(position)) {
            val ad = adsByPosition[position]
            if (ad != null) {
                val info = ad.getInfo()
                if (info != null) {
                    // Replays a loaded event to the current listener by setting the state on the
                    // ad's own info object.
                    info.state = AD_LOADED
                    val adCallback = listeners[position]
                    adCallback?.onAdEvent(info)
                }
            }
            // 当前广告位缓存中的eCPM数据
            val ecpm: Int? = ecpmMap[position]
            // 设置的eCPM监听
            val callback: AdEcpmListener? = ecpmCallbacks[position]
            // ecpm is null when no price was cached for this position; the callback is then
            // removed so it fires once.
            callback?.onAdEcpm(ecpm)
            ecpmCallbacks.remove(position)
            return
        }

        // Reached only when not loading and not ready: the stale ready flag and price are cleared
        // before a fresh ad replaces the stored entry.
        readyFlags.remove(position)
        ecpmMap.remove(position)

        // A non-null container selects a view ad created inside it; a null container selects a
        // native ad.
        val createAd = if (viewGroup != null) {
            val config = TorreRixAdSdk.instance.getConfig()
            config.createAdView(activity, viewGroup)
        } else {
            val config = TorreRixAdSdk.instance.getConfig()
            config.createNativeAd(activity)
        }

        adsByPosition[position] = createAd
        // Set before loading starts so that a repeated loadAd for the same position returns early
        // until a load or show failure or a successful load clears it.
        loadingFlags[position] = true
        createAd.loadAdSilently(position, object : AdCallback3 {
            override fun onAdEvent(info: AdInfo2) {
                when (info.state) {
                    AD_CLOSED -> {}
                    AD_LOAD_FAIL -> {
                        loadingFlags[position] = false
                        readyFlags[position] = false
                        ecpmCallbacks[position]?.onAdEcpm(null)
                        ecpmCallbacks.remove(position)
                    }

                    AD_LOADED -> {
                        loadingFlags[position] = false
                        readyFlags[position] = true
                        // The trailing elvis makes price non-null: a missing ad, info or price all
                        // yield 0.
                        val price: Int? = getAd(position)?.getInfo()?.price?.toInt() ?: 0
                        ecpmMap[position] = price ?: 0
                        ecpmCallbacks[position]?.onAdEcpm(price)
                        ecpmCallbacks.remove(position)
                    }

                    AD_SHOWED -> {
                        // Showing consumes the ad: it no longer counts as ready, so the next
                        // loadAd builds a new one.
                        readyFlags[position] = false
                    }

                    AD_SHOW_FAIL -> {
                        loadingFlags[position] = false
                        readyFlags[position] = false
                    }

                    SKIPPED_VIDEO -> {}
                    STIMULATE_FAIL -> {}
                    VIDEO_FINISH -> {}
                    else -> {}
                }
                Logger2.info(TAG, position + ":" + info.state.name)
                // Forwarded for every state after the flags are updated, so a listener that
                // queries isLoading or isAdReady sees the new values.
                val adCallback = listeners[position]
                adCallback?.onAdEvent(info)
            }
        })
    }

    /**
     * Ready requires a stored ad whose own isReady is true and a true ready flag; a missing or
     * unready ad is removed only when no load is in progress, so an in-flight ad is kept.
     */
    fun isAdReady(position: String): Boolean {
        val ad = adsByPosition[position]
        if (ad == null || !ad.isReady()) {
            readyFlags.remove(position)
            if (!isLoading(position)) adsByPosition.remove(position)
            return false
        }
        return readyFlags.containsKey(position) && readyFlags[position] == true
    }

    /**
     * Clears every map except ecpmMap and ecpmCallbacks, so cached prices and pending eCPM
     * callbacks remain.
     */
    fun destroyAll() {
        for (position in adsByPosition.keys) {
            val ad = adsByPosition[position] ?: continue
            ad.destroy()
        }
        adsByPosition.clear()
        loadingFlags.clear()
        readyFlags.clear()
        listeners.clear()
    }

    /**
     * Removes one position from the same four maps that destroyAll clears, keeping its price and
     * pending eCPM callback.
     */
    fun destroyAd(position: String) {
        val ad = adsByPosition[position]
        ad?.destroy()
        adsByPosition.remove(position)
        loadingFlags.remove(position)
        readyFlags.remove(position)
        listeners.remove(position)
    }

    fun getAd(position: String): AdController2? {
        return adsByPosition[position]
    }
}
