/*
 * Bridges the ExtendedMarker callbacks to abstract handle methods. Every override is final and
 * forwards to exactly one handler, so subclasses implement only the handlers. The pairings do not
 * follow the names: for example, onVideoPlayError reaches handleVideoComplete and onAdComplete
 * reaches handleStart.
 */
package unnamed

abstract class AdCallbackAdapter : ExtendedMarker {

    abstract fun handleImpression()

    abstract fun handleErrorMessage(msg: String?)

    abstract fun handleCompleted()

    abstract fun handleStart()

    abstract fun handleAdFailed(msg: String?)

    abstract fun handleAdLoaded()

    abstract fun handleShown()

    abstract fun handleAdClicked()

    abstract fun handleAdClosed()

    abstract fun handleVideoComplete()

    abstract fun handleSkipped()

    abstract fun handleVideoFailure(msg: String?)

    abstract fun handleExtraInfo()

    /**
     * Both session callbacks pass on only the holder's label. A null holder gives a null message.
     */
    final override fun onSessionStart(errorInfo: ValueHolder2?): Unit = handleErrorMessage(errorInfo?.label)

    final override fun onVideoPlayStart(): Unit = handleImpression()

    final override fun onSessionStop(errorInfo: ValueHolder2?): Unit = handleVideoFailure(errorInfo?.label)

    final override fun onAdClicked(): Unit = handleAdClicked()

    final override fun onAdClosed(): Unit = handleAdClosed()

    final override fun onAdFailed(msg: String?): Unit = handleAdFailed(msg)

    final override fun onAdLoaded(): Unit = handleAdLoaded()

    final override fun onSkippedVideo(): Unit = handleSkipped()

    final override fun onVideoPlayError(): Unit = handleVideoComplete()

    /**
     * The error info is discarded, and the handler receives no arguments.
     */
    final override fun onSessionError(info: AdError2?): Unit = handleExtraInfo()

    final override fun onRewardVerify(): Unit = handleShown()

    final override fun onAdComplete(): Unit = handleStart()

    final override fun onAdDismissed(): Unit = handleCompleted()

}
