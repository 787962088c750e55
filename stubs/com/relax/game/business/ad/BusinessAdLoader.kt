package com.relax.game.business.ad

import android.app.Activity
import android.view.ViewGroup
import com.relax.game.business.data.BusinessAdData

/**
 * Stand-in for the relax SDK's ad loader (the SDK and its ad networks are not served). No ad is ever filled:
 * each load or show reports the failure through the listener's failure callback (a no-op where the code has none),
 * and no reward is ever granted, so whatever waits for an ad's reward stays where it is.
 * Every callback has an empty default, as each caller overrides only the ones it needs.
 */
object BusinessAdLoader {
    /** The error id a load reports when no ad network is there to fill it. */
    const val NO_FILL = -1

    interface AdLoadListener {
        fun onStart() {}

        fun onShown() {}

        fun onAdClicked() {}

        fun onAdClosed() {}

        fun onAdFailed(errorId: Int?) {}

        fun onAdEvent(adId: Int?, isWifi: Boolean?, eventType: Int?, code: String?) {}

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

    interface AdLoaderListener {
        fun onStart() {}

        fun onAdFailed(errorId: Int?) {}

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
        listener.onAdFailed(NO_FILL)
    }

    @JvmStatic
    fun loadAd(activity: Activity, ad: BusinessAdData, listener: AdLoaderListener) {
        listener.onAdFailed(NO_FILL)
    }

    @JvmStatic
    fun showAd(activity: Activity, position: String, callback: AdCallback) {
        callback.onAdFail()
    }

    @JvmStatic
    fun showAd(activity: Activity, ad: BusinessAdData, listener: AdLoadListener) {
        listener.onAdFailed(NO_FILL)
    }

    /** A feed ad fills the container; with no fill the container is left empty. */
    @JvmStatic
    fun loadFeedAd(activity: Activity, container: ViewGroup, position: String) {
        container.removeAllViews()
    }

    @JvmStatic
    fun loadBannerAd(activity: Activity, container: ViewGroup, position: String) {
        container.removeAllViews()
    }

    @JvmStatic
    fun loadInteractionAd(activity: Activity, ad: BusinessAdData, listener: AdLoadListener) {
        listener.onAdFailed(NO_FILL)
    }
}
