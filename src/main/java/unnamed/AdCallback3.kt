package unnamed

/** Hears an ad's state as it changes (loaded, shown, closed, failed...): the ad cache forwards each event to [onStateChange]. */
interface AdCallback3 {
    fun onStateChange(info: AdInfo2) {}

    fun onAdEvent(info: AdInfo2) = onStateChange(info)

    fun onStateChanged(info: AdInfo2) = onStateChange(info)
}
