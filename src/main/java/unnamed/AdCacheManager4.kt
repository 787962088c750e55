/*
 * Caches one native ad controller per key, so that an ad can be loaded ahead of time and shown
 * later. loadAdWithKey creates the controller from the SDK config and passes it a callback. That
 * callback updates the loading, loaded and ecpms maps and then forwards each event to the listener
 * registered for the key. isAdReady needs both a ready controller and a loaded flag. The position
 * string goes to the SDK and the logs, while every map is keyed by positionKey. An ecpm callback
 * fires once, on load success or failure, and is then dropped.
 */
package unnamed

import android.app.Activity
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState

/**
 * 广告缓存, 可以先加载好广告
 */
object AdCacheManager4 {

    private val TAG = StringCipher.decode("")

    /**
     * Holds one controller per key, and each fresh load replaces the entry.
     */
    private val ads: MutableMap<String, AdController2> = mutableMapOf()

    /**
     * Set to true when a load starts, and back to false on AD_LOADED, AD_LOAD_FAIL or
     * AD_SHOW_FAIL.
     */
    private val loading: MutableMap<String, Boolean> = mutableMapOf()
    /**
     * Set to true on AD_LOADED and to false once the ad is shown or fails, so a consumed ad is not
     * reported as ready.
     */
    private val loaded: MutableMap<String, Boolean> = mutableMapOf()

    private val ecpms: MutableMap<String, Int> = mutableMapOf()

    private val listeners: MutableMap<String, AdCallback3> = mutableMapOf()

    /**
     * Pending ecpm listeners, each removed after it has been called once.
     */
    private val callbacks: MutableMap<String, AdEcpmListener> = mutableMapOf()


    /**
     * Destroys every controller before emptying the maps; ecpms and callbacks are not cleared
     * here.
     */
    fun clearAll() {
        ads.forEach {
            it.value?.destroy()
        }
        ads.clear()
        loading.clear()
        loaded.clear()
        listeners.clear()
    }

    fun isLoading(position: String): Boolean {
        return loading.containsKey(position) && loading[position] == true
    }

    fun isAdReady(position: String): Boolean {
        return if (ads[position] != null && ads[position]?.isReady() == true) {
            loaded.containsKey(position) && loaded[position] == true
        } else {
            // If the controller is missing or not ready, the loaded flag is dropped, and so is the
            // controller unless a load is still running, so the next load starts fresh.
            loaded.remove(position)
            if (!isLoading(position)) ads.remove(position)
            false
        }
    }

    fun loadAdWithKey(
        position: String, positionKey: String, activity: Activity, adEcpmCallback: AdEcpmListener? = null
    ) {
        // The callback is stored before the loading check, so a caller arriving mid-load still
        // gets the result; a later caller for the same key replaces the earlier one.
        if (adEcpmCallback != null) {
            callbacks[positionKey] = adEcpmCallback
        }
        if (isLoading(positionKey)) return
        // On a cache hit, an AD_LOADED event is replayed to the registered listener and the stored
        // ecpm is reported directly, with no new request.
        if (isAdReady(positionKey)) {
            val adListener = listeners[positionKey]
            val controller = ads[positionKey]
            if (controller != null) {
                val adInfo = controller.getInfo()
                adInfo?.state = TorreRixAdState.AD_LOADED
                adListener?.onAdEvent(adInfo!!)
            }

            adEcpmCallback?.onAdEcpm(ecpms[positionKey])
            return
        }
        // Old results are cleared before a new controller starts, so values from a previous ad are
        // not reported for this load.
        loaded.remove(positionKey)
        ecpms.remove(positionKey)
        loading[positionKey] = true
        val ad = TorreRixAdSdk.instance.getConfig().createNativeAd(activity)
        ads[positionKey] = ad
        ad.loadAd(position, object : AdCallback3 {
            override fun onAdEvent(info: AdInfo2) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> {
                        Logger2.info(StringCipher.decode(""), position + StringCipher.decode(""))
                        loading[positionKey] = false
                        loaded[positionKey] = true
                        // The price is converted with toInt, or 0 is used when the controller, its
                        // info or the price is null.
                        val ecpm = getAd(positionKey)?.getInfo()?.price?.toInt() ?: 0
                        ecpms[positionKey] = ecpm
                        callbacks[positionKey]?.onAdEcpm(ecpm)
                        callbacks.remove(positionKey)
                    }

                    TorreRixAdState.AD_SHOWED -> {
                        Logger2.info(StringCipher.decode(""), position + StringCipher.decode(""))
                        // After a show, isAdReady returns false, so the next loadAdWithKey builds
                        // a new controller.
                        loaded[positionKey] = false
                    }

                    TorreRixAdState.AD_CLICKED -> {
                        Logger2.info(StringCipher.decode(""), position + StringCipher.decode(""))
                    }

                    TorreRixAdState.AD_CLOSED -> {
                        Logger2.info(StringCipher.decode(""), position + StringCipher.decode(""))
                    }

                    TorreRixAdState.AD_LOAD_FAIL -> {
                        Logger2.info(StringCipher.decode(""), position + StringCipher.decode(""))
                        loaded[positionKey] = false
                        loading[positionKey] = false
                        callbacks[positionKey]?.onAdEcpm(null)
                        callbacks.remove(positionKey)
                    }

                    TorreRixAdState.VIDEO_FINISH -> {
                        Logger2.info(StringCipher.decode(""), position + StringCipher.decode(""))
                    }

                    TorreRixAdState.SKIPPED_VIDEO -> {
                        Logger2.info(StringCipher.decode(""), position + StringCipher.decode(""))
                    }

                    TorreRixAdState.REWARD_FINISH -> {
                        Logger2.info(StringCipher.decode(""), position + StringCipher.decode(""))
                    }

                    TorreRixAdState.AD_SHOW_FAIL -> {
                        Logger2.info(StringCipher.decode(""), position + StringCipher.decode(""))
                        loaded[positionKey] = false
                        loading[positionKey] = false
                        Logger2.info(StringCipher.decode(""), position + StringCipher.decode("") + loading[positionKey])

                    }

                    TorreRixAdState.STIMULATE_SUCCESS -> {
                        Logger2.info(StringCipher.decode(""), position + StringCipher.decode(""))
                    }

                    else -> {}
                }
                // Every event, including ones without a case above, reaches the listener after the
                // flags are updated.
                listeners[positionKey]?.onAdEvent(info)
            }
        })
        Logger2.info(TAG, position + StringCipher.decode("") + loading[positionKey])
        Logger2.info(TAG, StringCipher.decode("") + position)
    }

    /**
     * Uses the same string as both the SDK position and the cache key.
     */
    fun loadAd(
        position: String, activity: Activity, adEcpmCallback: AdEcpmListener? = null
    ) = loadAdWithKey(position, position, activity, adEcpmCallback)

    fun getAd(position: String): AdController2? = ads[position]

    /**
     * The listener outlives individual loads for the key until removeAdListener or clearAll
     * removes it.
     */
    fun setAdListener(position: String, adListener: AdCallback3) {
        listeners[position] = adListener
    }

    fun removeAdListener(position: String) {
        listeners.remove(position)
    }
}
