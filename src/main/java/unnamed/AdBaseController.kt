/*
 * Turns ad events into state updates: each handle callback goes through dispatchState, which
 * writes the state and an optional message into the AdInfo held by adDelegate. dispatchState then
 * passes that AdInfo to the AdCallback3 saved by the latest showAd and reports the state to the
 * SDK-wide status callback. loadAd and loadAdSilently both route through showAd, and the base
 * showAd only records the callback and the auto-show flag, so overriding subclasses must call
 * super. The actual loading, showing and cleanup go to adDelegate and do nothing while it is null.
 */
package unnamed

import android.app.Activity
import android.content.Context
import androidx.annotation.CallSuper
import com.google.gson.Gson
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.ad.constants.TorreRixAdState

abstract class AdBaseController(val context: Context) : AdCallbackAdapter(), AdController2 {

    /**
     * When this is null, getInfo and getParams return null, isReady returns false, and preload,
     * show and destroy do nothing.
     */
    var adDelegate: AdController? = null

    /**
     * Set only in showAd; until then states reach only the SDK status callback.
     */
    private var callback: AdCallback3? = null


    /**
     * Read by handleAdLoaded; both setAutoLoad and showAd overwrite it, so whichever ran last
     * decides.
     */
    private var autoShow: Boolean = false


    // Writes the new state into the current ad info, then notifies the load callback and the SDK listener
    private fun dispatchState(state: TorreRixAdState, message: String? = null) {
        // With no delegate or no ad info, the load callback is skipped but the SDK status callback
        // below still fires.
        val adInfo = adDelegate?.getAdInfo()
        adInfo?.let {
            it.state = state
            it.description = message
            callback?.onStateChanged(it)
        }

        TorreRixAdSdk.instance.let {
            if (it.isDebug()) {
                // The whole ad info is serialized only in debug mode, so release builds pay no
                // JSON cost.
                val adInfoJson = Gson().toJson(adInfo)
                LogUtils2.logErrorWithTag(
                    StringCipher.encrypt(""),
                    state.name + StringCipher.encrypt("") + adInfoJson
                )
            }
            it.getStatusCallback()?.onAdStatusChanged(state)
        }

    }

    override fun getInfo(): AdInfo2? {
        return adDelegate?.getAdInfo()
    }
    override fun setAutoLoad(auto: Boolean): AdController2 {
        autoShow = auto
        return this
    }

    override fun loadAd(slotId: String, callback: AdCallback3) {
        // The two load entry points differ only in ext; the base showAd ignores it, leaving its
        // meaning to subclasses.
        showAd(slotId, false, true, callback)
    }

    override fun loadAdSilently(slotId: String, callback: AdCallback3) {
        showAd(slotId, false, false, callback)
    }

    override fun setParams(params: ObservableViewState) {
    }



    override fun getParams(): ObservableViewState? {
        return adDelegate?.getParams()
    }

    @CallSuper
    override fun showAd(
        slotId: String,
        autoShow: Boolean,
        ext: Boolean,
        callback: AdCallback3
    ) {
        this.callback = callback
        this.autoShow = autoShow
    }

    override fun preload() {
        adDelegate?.load()
    }

    override fun isReady(): Boolean {
        return adDelegate?.let { it.isReady() } ?: false
    }
   override fun handleImpression() {
        dispatchState(TorreRixAdState.AD_SHOW_FAIL)
    }

    override fun handleErrorMessage(errorMessage: String?) {
        LogUtils2.logError(StringCipher.encrypt("") + errorMessage)
        dispatchState(TorreRixAdState.AD_SHOW_FAIL, errorMessage)
    }

    override fun handleAdFailed(errorMessage: String?) {
        dispatchState(TorreRixAdState.AD_LOAD_FAIL, errorMessage)
    }

    override fun handleAdLoaded() {
        dispatchState(TorreRixAdState.AD_LOADED)
        // Auto-show needs an Activity context; with any other Context the ad stays loaded until
        // show is called explicitly.
        if (autoShow && context is Activity) {
            show(context)
        }
    }

    override fun show(activity: Activity) {
        // A destroyed or finishing activity cannot host the ad, so the call is dropped silently.
        if (!activity.isDestroyed && !activity.isFinishing) {
            adDelegate?.show(activity)
        }
    }

    override fun handleCompleted() {
        dispatchState(TorreRixAdState.AD_SHOWED)
    }

    override fun handleShown() {
        dispatchState(TorreRixAdState.STIMULATE_SUCCESS)
    }

    override fun handleStart() {
        dispatchState(TorreRixAdState.VIDEO_FINISH)
    }

    override fun handleAdClicked() {
        dispatchState(TorreRixAdState.AD_CLICKED)
    }

    override fun handleAdClosed() {
        dispatchState(TorreRixAdState.AD_CLOSED)
    }

    @CallSuper
    override fun destroy() {
        adDelegate?.destroy()
    }

    override fun handleVideoComplete() {
        dispatchState(TorreRixAdState.REWARD_FINISH)
    }

    override fun handleSkipped() {
        dispatchState(TorreRixAdState.SKIPPED_VIDEO)
    }

    override fun handleVideoFailure(errorMessage: String?) {
        dispatchState(TorreRixAdState.STIMULATE_FAIL, errorMessage)
    }

    override fun handleExtraInfo() {
        dispatchState(TorreRixAdState.AD_EXTRA_REWARD)
    }
}
