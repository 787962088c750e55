/*
 * Plays a rewarded video ad for one fixed ad position behind a progress dialog, and reports the
 * ad's states to the caller's loader callback and optional PlayCallback. playVideo blocks re-entry
 * with pendingKeys and bumps a saved counter through adLimiter. It then either takes a ready ad
 * from AdCacheManager4 or creates a new one through the SDK config. A single listener object maps
 * state changes to actions: on load it shows the ad if the activity is still alive, on show it
 * records the price and selected flag, and on close it destroys the ad and then either grants the
 * reward or finishes, depending on the enabled flag. All fields belong to the singleton, so their
 * state carries over between calls.
 */
package com.torrerix.page_step.utils

import android.app.Activity
import android.util.Log
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState
import com.torrerix.page_step.dialog.ProgressBarDialog
import com.torrerix.page_step.viewmodel.EveryDayWorkViewModel
import com.relax.game.business.ad.BusinessAdLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AdCacheManager4
import unnamed.AdCallback3
import unnamed.AdController2
import unnamed.AdInfo2
import unnamed.RewardViewModel
import unnamed.StringCipher

object VideoUtils {
    /**
     * Set to the current time in milliseconds each time an ad reports AD_SHOWED.
     */
    private var lastAdShowTime: Long = 0L
    /**
     * Positions with a request in flight. The key is added before loading and removed only on
     * AD_LOADED or AD_LOAD_FAIL.
     */
    private val pendingKeys = mutableListOf<String>()
    /**
     * Main-thread scope, used only on the close path when the reward is disabled.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var adPosition : String = StringCipher.encrypt("")
    private val adLimiter = RewardViewModel()
    private val everyDayWorkViewModel = EveryDayWorkViewModel()

    fun playVideo(
        activity: Activity,
        adCallback: BusinessAdLoader.LoadCallback?,
        onCustomCallback: PlayCallback? = null,
    ) {
        // A second call made while the position is still pending returns at once, with no dialog
        // and no callbacks.
        if (pendingKeys.contains(adPosition)) return
        val savedTime = adLimiter.getSavedTime(activity)
        val isFirstLaunch = adLimiter.isFirstLaunch(activity)
        // The counter stops at the cap but never blocks playback. On a first launch, a saved 9
        // becomes 10, while a saved 10 stays at 10 because 11 > 10.
        val maxAds = if (isFirstLaunch) 10 else 5
        if (savedTime + 1 <= maxAds) {
            adLimiter.setSavedTime(savedTime + 1, activity)
        }
        // 正常请求广告
        val dialog = ProgressBarDialog(activity)
        dialog.show()
        // The key is added only after the dialog is showing, so every path that removes it also
        // dismisses the dialog.
        pendingKeys.add(adPosition)

        // Declared before the listener so the listener's closure sees the ad assigned further
        // down.
        var ad: AdController2? = null

        val adListener = object : AdCallback3 {
            // Filled at AD_SHOWED and read at AD_CLOSED for grantReward, so both stay null if the
            // ad closes without showing.
            var money: Int? = null
            var flag: Boolean? = null

            override fun onStateChange(info: AdInfo2) {
                when (info.state) {
                    TorreRixAdState.AD_LOADED -> {
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        dialog.dismiss()
                        pendingKeys.remove(adPosition)
                        // Showing on a destroyed or finishing activity is avoided; the loader is
                        // told to finish instead.
                        if (!activity.isDestroyed && !activity.isFinishing) {
                            ad?.show(activity)
                        } else {
                            adCallback?.onFinish()
                        }
                    }

                    TorreRixAdState.STIMULATE_SUCCESS -> Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    TorreRixAdState.AD_LOAD_FAIL -> {
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        dialog.dismiss()
                        pendingKeys.remove(adPosition)
                        adCallback?.onFinish()
                        onCustomCallback?.onFailed()

                    }
                    TorreRixAdState.STIMULATE_FAIL -> {
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        dialog.dismiss()
                        adCallback?.onFinish()
                    }
                    TorreRixAdState.AD_CLOSED -> {
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        dialog.dismiss()
                        val type = ad?.getInfo()?.type
                        // Defaults to true when the ad or its info is missing, so the reward path
                        // is taken.
                        val enabled = ad?.getInfo()?.enabled ?: true
                        // 用完销毁
                        ad?.destroy()
                        if(enabled){
                            onCustomCallback?.onClosed(true)
                            adCallback?.grantReward(money,flag,type?.type)
                        }else{
                            scope.launch {
                                adCallback?.onFinish()
                                onCustomCallback?.onClosed(false)
                            }
                        }


                    }
                    TorreRixAdState.SKIPPED_VIDEO -> {
                        onCustomCallback?.onSkip()
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    }
                    TorreRixAdState.VIDEO_FINISH -> Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    TorreRixAdState.AD_SHOW_FAIL -> {
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        dialog.dismiss()
                        adCallback?.onFinish()
                    }
                    TorreRixAdState.AD_SHOWED -> { // 激励视频展示成功
                        Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                        dialog.dismiss()
                        lastAdShowTime = System.currentTimeMillis()
                        // price is converted with toInt and also passed to onReward right away.
                        ad?.getInfo()?.price?.let { money = it.toInt() }
                        ad?.getInfo()?.selected?.let { flag = it }
                        adCallback?.onReward(money)
                    }

                    TorreRixAdState.REWARD_FINISH -> Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    TorreRixAdState.AD_EXTRA_REWARD -> Log.d(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    else -> { }
                }
            }
        }

        // On the cached path the listener is attached before loadAd, so the load's state changes
        // reach this listener.
        if (AdCacheManager4.isAdReady(adPosition)) {
            ad = AdCacheManager4.getAd(adPosition)
            AdCacheManager4.setAdListener(adPosition, adListener)
            AdCacheManager4.loadAd(adPosition,activity)
        } else {
            // Without a cached ad, a fresh ad is created and this listener is passed straight into
            // its loadAd.
            ad = TorreRixAdSdk.instance.getConfig().createNativeAd(activity)
            ad.loadAd(adPosition, adListener)
        }
    }
    interface PlayCallback {
        fun onClosed(isReward:Boolean)
        fun onSkip()
        fun onFailed()
    }
}
