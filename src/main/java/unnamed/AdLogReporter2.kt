/*
 * Sends one extra-info entry to the ad SDK, but only while the wake flag is off, then marks that a
 * value is set.
 */
package unnamed

import com.ju.lang.ad.TorreRixAdSdk

object AdLogReporter2 {
    fun reportOnce() {
        val store = LingDongPrefs
        if (!store.isWakeEnabled()) {
            TorreRixAdSdk.instance.setExtraInfo(
                12594,
                StringDecoder.decode("dg==")
            )
            store.setHasValue(true)
        }
    }
}
