package com.relax.game.business.ad

import adstandin.PlaceholderAd
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.relax.game.business.data.BusinessAdData

/**
 * Stand-in for the relax SDK's ad loader (the SDK and its ad networks are not served; nothing is loaded from outside).
 * Every load fills with the shared placeholder ad ([PlaceholderAd]) at the stand-in's own eCPM ([ECPM]): the "loaded"
 * callbacks are posted on the main thread, then the ad shows over the activity. An interstitial (ad type 2) is a
 * picture that stays until its Close button; any other kind plays as a video, which completes after
 * [PlaceholderAd.VIDEO_MILLIS]. The reward callbacks come only when a video plays out, never when it is closed early.
 * A feed or banner ad is the placeholder block put in the caller's container.
 * Every callback has an empty default, as each caller overrides only the ones it needs.
 */
object BusinessAdLoader {
    /** The eCPM that every placeholder ad fills at (no request passes a price). */
    const val ECPM = 100

    /** The platform a filled ad reports. */
    const val PLATFORM = "placeholder"

    private const val INTERACTION = 2

    private const val FULL_VIDEO = 3

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * What a loaded ad reports: its result ([onResultReceived], with its eCPM, kind and platform) and [onEcpmUpdated]
     * when it fills; [onStart] when it shows; [onShown] once a video has been shown through (its reward). Its close is
     * not reported here: [AdLoadState][unnamed.AdLoadState] hears `onAdClosed` as a splash's end ([AdShowCallback]).
     */
    interface AdLoadListener {
        fun onStart() {}

        fun onShown() {}

        fun onEcpmUpdated(ecpm: Int?) {}

        fun onSecondaryLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        fun onResultReceived(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
    }

    /** What a shown splash reports: skipped or closed (it is over), or shown at its eCPM. */
    interface AdShowCallback {
        fun onAdSkipped() {}

        fun onAdShown(ecpm: Int?) {}

        fun onAdClosed() {}
    }

    /** What a loaded ad reports: [onAdLoaded] and [onEcpmUpdated] when it fills, [onStart] when it shows. */
    interface AdLoaderListener {
        fun onStart() {}

        fun onEcpmUpdated(ecpm: Int?) {}

        fun onAdLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
    }

    interface AdCallback : LoadCallback {
        fun onAdLoaded(ecpm: Int?) {}

        fun onAdLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        fun onAdShow(ecpm: Int?) {}

        fun onAdClose(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        fun onAdClosed() {}

        fun onComplete() {}
    }

    interface AdListener : LoadCallback {
        fun onFailed() {}

        fun onAdFailed() {}

        fun onAdFailed(errorId: Int?) {}

        fun onAdFailed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlatform: String?) {}

        fun onAdStart() {}

        fun onAdLoaded(ecpm: Int?) {}

        fun onAdPrice(ecpm: Int?) {}

        fun onEcpm(ecpm: Int?) {}

        fun onEcpmLoaded(ecpm: Int?) {}

        fun onEcpmUpdated(ecpm: Int?) {}

        fun onAdShow(ecpm: Int?) {}

        fun onAdShow(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        fun onAdShown(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        fun onAdClicked() {}

        fun onAdEvent(adId: Int?, isWifi: Boolean?, eventType: Int?, code: String?) {}

        fun onAdClose() {}

        fun onAdClosed() {}

        fun onAdClose(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        fun onAdClosed(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        fun onAdCloseWithInfo(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        fun onAdDismissed() {}

        fun onAdComplete() {}

        fun onAdComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        fun onAdReward(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        fun onAdRewarded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}

        fun onRewardEarned() {}

        fun onSkip() {}

        fun onRewarded() {}
    }

    interface VideoAdListener : LoadCallback {
        fun onAdShow(ecpm: Int?) {}

        fun onAdClose() {}

        fun onAdComplete(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {}
    }

    /**
     * What a caller hands over to hear how a preloaded or rewarded ad went: shown ([onReward]), closed with its reward
     * ([grantReward]), or over without one ([onFinish], which reports a failure as [onAdFail]).
     */
    interface LoadCallback {
        fun onAdFail() {}

        fun onReward(ecpm: Int?) {}

        fun grantReward(ecpm: Int?, sameResource: Boolean?, adType: Int?) {}

        fun onFinish() = onAdFail()
    }

    @JvmStatic
    fun loadAd(activity: Activity, ad: BusinessAdData, listener: AdLoadListener) {
        mainHandler.post {
            listener.onResultReceived(ECPM, false, ad.adType, PLATFORM)
            listener.onEcpmUpdated(ECPM)
            listener.onStart()
            PlaceholderAd.showFullScreen(activity, ad.adType != INTERACTION, object : PlaceholderAd.Events {
                override fun completed() = listener.onShown()

                override fun closed(completed: Boolean) {}
            })
        }
    }

    @JvmStatic
    fun loadAd(activity: Activity, ad: BusinessAdData, listener: AdLoaderListener) {
        mainHandler.post {
            listener.onAdLoaded(ECPM, false, ad.adType, PLATFORM)
            listener.onEcpmUpdated(ECPM)
            listener.onStart()
            PlaceholderAd.showFullScreen(activity, ad.adType != INTERACTION, object : PlaceholderAd.Events {
                override fun closed(completed: Boolean) {}
            })
        }
    }

    /** A rewarded video for the position: shown ([AdCallback.onReward]), then its reward on a played-out close. */
    @JvmStatic
    fun showAd(activity: Activity, position: String, callback: AdCallback) {
        mainHandler.post {
            callback.onAdLoaded(ECPM)
            callback.onAdLoaded(ECPM, false, FULL_VIDEO, PLATFORM)
            callback.onAdShow(ECPM)
            callback.onReward(ECPM)
            PlaceholderAd.showFullScreen(activity, true, object : PlaceholderAd.Events {
                override fun completed() = callback.onComplete()

                override fun closed(completed: Boolean) {
                    callback.onAdClose(ECPM, false, FULL_VIDEO, PLATFORM)
                    callback.onAdClosed()
                    if (completed) {
                        callback.grantReward(ECPM, false, FULL_VIDEO)
                    } else {
                        callback.onFinish()
                    }
                }
            })
        }
    }

    @JvmStatic
    fun showAd(activity: Activity, ad: BusinessAdData, listener: AdLoadListener) = loadAd(activity, ad, listener)

    /** A feed ad: the placeholder fills the container. */
    @JvmStatic
    fun loadFeedAd(activity: Activity, container: ViewGroup, position: String) {
        PlaceholderAd.showIn(container, null)
    }

    @JvmStatic
    fun loadBannerAd(activity: Activity, container: ViewGroup, position: String) {
        PlaceholderAd.showIn(container, null)
    }

    @JvmStatic
    fun loadInteractionAd(activity: Activity, ad: BusinessAdData, listener: AdLoadListener) = loadAd(activity, ad, listener)
}
