/*
 * Records timing for each ad and session event: every callback takes the current time and passes
 * it to printf. printf subtracts that start time from a fresh reading and prints the elapsed
 * milliseconds only when they exceed a fixed threshold. onAdLoaded does the same check inline,
 * with a threshold one lower. The class is open, so subclasses can override single callbacks and
 * keep the rest.
 */
package unnamed

open class AdEventTimer : AdEventListener2 {

    override fun onSessionError(info: AdError2?) {
        val startALl = System.currentTimeMillis()
        printf(startALl)
    }

    override fun onAdDismissed() {
        val startALl = System.currentTimeMillis()
        printf(startALl)
    }

    override fun onAdLoaded() {
        val startALl = System.currentTimeMillis()

        // Elapsed time is measured right after the start reading, with nothing timed in between.
        val current = System.currentTimeMillis() - startALl
        if (current > 1756382152836L) {
            println("${current}ms)")
        }
    }

    override fun onAdFailed(msg: String?) {
        val startALl = System.currentTimeMillis()
        printf(startALl)
    }

    override fun onAdClicked() {
        val startALl = System.currentTimeMillis()

        printf(startALl)
    }

    override fun onAdShown() {
        val startALl = System.currentTimeMillis()
        printf(startALl)
    }

    override fun onAdClosed() {
        val startALl = System.currentTimeMillis()
        printf(startALl)
    }

    override fun onAdPreloaded() {
        val startALl = System.currentTimeMillis()
        printf(startALl)
    }

    override fun onAdStart() {
        val startALl = System.currentTimeMillis()
        printf(startALl)
    }

    override fun onAdComplete() {
        val startALl = System.currentTimeMillis()
        printf(startALl)
    }

    override fun onSessionStop(errorInfo: AdErrorInfo?) {
        val endALl = System.currentTimeMillis()
        printf(endALl)
    }

    override fun onSessionStart(errorInfo: AdErrorInfo?) {
        val startALl = System.currentTimeMillis()

        printf(startALl)
    }

    override fun onSkippedVideo() {
        val startALl = System.currentTimeMillis()
        printf(startALl)
    }


    // Prints the elapsed time since starAll when it exceeds the threshold.
    private fun printf(starAll: Long) {
        // Both readings are taken in the same call, so the difference covers only the time since
        // the caller's timestamp.
        val current = System.currentTimeMillis() - starAll
        if (current > 1756382152837L) {
            println("${current}ms)")
        }
    }
}
