/*
 * Keeps one ad instance per position string and tracks its lifecycle in parallel maps: loading
 * flag, ready flag, last eCPM, a state listener and a one-shot eCPM callback. loadAd creates the
 * instance through the SDK config and marks it loading. Its state callback updates those maps,
 * then forwards the state to whatever listener setAdListener last registered. showAd and
 * showHighPriceAd replace that listener with one that maps ad states onto a
 * BusinessAdLoader.AdShowCallback and then show the cached instance. So loadAd must have run for
 * the position first; otherwise the caller only gets onAdSkipped.
 */
package unnamed

import android.app.Activity
import android.view.ViewGroup
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.ad.BusinessHighAdLoader

object AdCacheManager2 {
    /**
     * Tag passed to Logger2 for every state change logged in loadAd.
     */
    private val logTag = StringCipher.encrypt("")
    /**
     * An entry lives from loadAd until release or destroyAll, or until isAdReady drops an instance
     * that is neither ready nor loading.
     */
    private var adInstances = mutableMapOf<String, AdController2>()
    private var loading = mutableMapOf<String, Boolean>() //监听用于判断是否正在加载广告
    private var ready = mutableMapOf<String, Boolean>() //准备好了的广告
    /** 最近一次广告返回的 eCPM，position -> eCPM */
    private var ecpms = mutableMapOf<String, Int>()
    /**
     * At most one listener per position; setAdListener overwrites it, so each show call replaces
     * the previous listener.
     */
    private var adListeners = mutableMapOf<String, AdCallback3>()
    /** 一次性 eCPM 回调：广告已就绪时立即回调，否则在加载成功或失败时回调。触发后移除。 */
    private val ecpmCallbacks = mutableMapOf<String, AdEcpmListener>()

    fun destroyAll() {
        // The loop finishes before adInstances.clear() runs, so the key view is not changed while
        // it is being iterated.
        val pool1 = adInstances.keys
        for (key in pool1) {
            val loader = adInstances[key]
            loader?.destroy()
        }
        adInstances.clear()
        loading.clear()
        ready.clear()
        adListeners.clear()
    }

    /**
     * Needs both the instance's own isReady() and the ready flag to be true. If the instance is
     * missing or not ready, the stale ready flag is dropped. The instance is also dropped unless a
     * load is in flight, so the next loadAd builds a fresh one.
     */
    fun isAdReady(position:String): Boolean {
        if (adInstances[position]?.isReady() == true) {
            return ready.containsKey(position) && ready[position] == true
        }
        ready.remove(position)
        if (!isLoading(position)) adInstances.remove(position)
        return false
    }
    /** 获取指定 position 已创建的广告实例。 */
    fun getAdInstance(position: String): AdController2? = adInstances[position]

    /**
     * 加载广告。
     * @param position 广告位
     * @param activity 必填，用于将 position 对应的广告创建并回入 adInstances，供 [isAdReady] / [getAdInstance] 使用
     * @param viewGroup 广告容器，不为 null 时创建带容器的广告
     * @param adEcpmCallback 一次性回调：eCPM 就绪或确认无广告时调用（eCPM 或 null）。loadAd 若并发触发，以最后一次调用覆盖同 position。
     */
    fun loadAd(position: String, activity: Activity, viewGroup: ViewGroup?, adEcpmCallback: AdEcpmListener? = null) {
        // Stored before the loading check, so a call made during an in-flight load still gets the
        // eCPM when that load finishes. A later call for the same position overwrites an earlier
        // one.
        if (adEcpmCallback != null) ecpmCallbacks[position] = adEcpmCallback
        if (isLoading(position)) return
        // Ready path: replays AD_LOADED to the current listener and hands the cached eCPM,
        // possibly null, to the one-shot callback without reloading.
        if (isAdReady(position)) {//已经加载过 不需要再进行加载了
            val info = adInstances[position]?.getInfo()
            if (info != null) {
                info.state = TorreRixAdState.AD_LOADED
                adListeners[position]?.onStateChange(info)
            }
            val ecpm = ecpms[position]
            ecpmCallbacks[position]?.onAdEcpm(ecpm)
            ecpmCallbacks.remove(position)
            return
        }
        // Clears old results so nothing from a previous instance is reported for this new load.
        ready.remove(position)//初次创建
        ecpms.remove(position)
        // A non-null container selects the view-type ad; otherwise a native ad is created.
        val ad = if (viewGroup != null) {
            TorreRixAdSdk.instance.getConfig().createAdView(activity, viewGroup)
        } else {
            TorreRixAdSdk.instance.getConfig().createNativeAd(activity)
        }
        adInstances[position] = ad
        // Set before loadAdSilently so that a repeated loadAd returns early while this load is
        // pending.
        loading[position] = true
        ad.loadAdSilently(position, object : AdCallback3 {
            override fun onStateChange(adInfo: AdInfo2) {
                when (adInfo.state) {
                    TorreRixAdState.AD_LOADED -> {
                        loading[position] = false
                        ready[position] = true
                        // Read from the instance's info and converted with toInt(); a missing
                        // instance, info or price yields 0.
                        val price = getAdInstance(position)?.getInfo()?.price?.toInt() ?: 0
                        ecpms[position] = price
                        ecpmCallbacks[position]?.onAdEcpm(price)
                        ecpmCallbacks.remove(position)
                    }

                    TorreRixAdState.AD_LOAD_FAIL -> {
                        ready[position] = false
                        loading[position] = false
                        // A failed load answers the one-shot callback with null, so the caller can
                        // tell "no ad" apart from a price of 0.
                        ecpmCallbacks[position]?.onAdEcpm(null)
                        ecpmCallbacks.remove(position)
                    }

                    TorreRixAdState.AD_CLOSED -> {
                        ready[position] = false
                    }

                    // Once shown, ready is false, so isAdReady reports false and the next loadAd
                    // builds a new instance.
                    TorreRixAdState.AD_SHOWED -> {//已展示
                        ready[position] = false
                        loading[position] = false
                    }

                    else -> {}
                }
                // The maps are updated before the listener runs, so a listener that queries
                // isAdReady or isLoading sees the new state.
                Logger2.info(logTag, "$position:" + adInfo.state.name)
                adListeners[position]?.onStateChange(adInfo)
            }
        })
    }

    fun isLoading(position: String): Boolean {
        if (loading.containsKey(position) && loading[position] == true) {
            return true
        }
        return false
    }

    /**
     * Destroys the instance and drops its flags and listener, so a later loadAd starts from
     * scratch.
     */
    fun release(position: String){
        val torreRixAdLoader = adInstances[position]
        torreRixAdLoader?.destroy()
        adInstances.remove(position)
        loading.remove(position)
        ready.remove(position)
        adListeners.remove(position)
    }

    fun setAdListener(position:String,adListener: AdCallback3) {
        adListeners[position] = adListener
    }

    fun removeAdListener(position:String) {
        adListeners.remove(position)
    }

    /**
     * Same state mapping as showAd, except that AD_SHOWED also starts
     * BusinessHighAdLoader.loadHighPriceAd with the shown ad's price and the same callback.
     */
    fun showHighPriceAd(
        activity: Activity,
        adContainer: ViewGroup,
        highPriceAdContainer: ViewGroup,
        position: String,
        callback: BusinessAdLoader.AdShowCallback
    ) {
        val ad = getAdInstance(position)
        // Sets the container on the instance's params before show, so the ad renders into
        // adContainer.
        ad?.getParams()?.container = adContainer
        // Replaces any listener for this position; loadAd's internal callback forwards every later
        // state here.
        setAdListener(position, object : AdCallback3 {
            override fun onStateChange(info: AdInfo2) {
                when (info.state) {
                    // A load event arriving during a show request is reported to the caller as
                    // skipped.
                    TorreRixAdState.AD_LOADED -> {
                        callback.onAdSkipped()
                    }

                    TorreRixAdState.AD_SHOWED -> {
                        //广告已展示
                        callback.onAdShown(info.price?.toInt())
                        //按本次广告的价格加载高价广告
                        BusinessHighAdLoader.loadHighPriceAd(activity, position, highPriceAdContainer, info.price, callback)
                    }

                    TorreRixAdState.AD_CLICKED -> {
                        //广告被点击
                        callback.onAdSkipped()
                    }

                    TorreRixAdState.AD_CLOSED -> {
                        //广告被关闭
                        callback.onAdClosed()
                    }

                    TorreRixAdState.AD_LOAD_FAIL, TorreRixAdState.AD_SHOW_FAIL -> {
                        //广告加载或者显示失败
                        callback.onAdClosed()
                    }

                    TorreRixAdState.AD_WONT_SHOW -> {
                        //调用show不会展示广告
                        callback.onAdSkipped()
                    }

                    TorreRixAdState.AD_CLOSE_BTN_SHOW -> {
                        //广告 关闭按钮 被展示
                        callback.onAdClosed()
                    }
                    else -> {}
                }
            }
        })
        // show is called only after the listener is set, so no early state is missed. With no
        // cached instance, the caller is told the ad was skipped.
        ad?.show(activity)
        if(ad == null) {
            callback.onAdSkipped()
        }
    }

    /**
     * 普通广告位展示：不使用高价位广告。
     */
    fun showAd(
        activity: Activity,
        adContainer: ViewGroup,
        position: String,
        callback: BusinessAdLoader.AdShowCallback
    ) {
        val ad = getAdInstance(position)
        ad?.getParams()?.container = adContainer
        // Overwrites any earlier listener for this position; the price reaches onAdShown as an
        // Int, or null when the info has no price.
        setAdListener(position, object : AdCallback3 {
            override fun onStateChange(info: AdInfo2) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> {
                        callback.onAdSkipped()
                    }

                    TorreRixAdState.AD_SHOWED -> {
                        callback.onAdShown(info.price?.toInt())
                    }

                    TorreRixAdState.AD_CLICKED -> {
                        callback.onAdSkipped()
                    }

                    TorreRixAdState.AD_CLOSED -> {
                        callback.onAdClosed()
                    }

                    TorreRixAdState.AD_LOAD_FAIL, TorreRixAdState.AD_SHOW_FAIL -> {
                        callback.onAdClosed()
                    }

                    TorreRixAdState.AD_WONT_SHOW -> {
                        callback.onAdSkipped()
                    }

                    TorreRixAdState.AD_CLOSE_BTN_SHOW -> {
                        callback.onAdClosed()
                    }
                    else -> {}
                }
            }
        })
        // As in showHighPriceAd, a missing instance leads straight to onAdSkipped.
        ad?.show(activity)
        if (ad == null) {
            callback.onAdSkipped()
        }
    }
}
