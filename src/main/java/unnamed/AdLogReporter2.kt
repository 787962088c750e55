package unnamed

import com.ju.lang.ad.TorreRixAdSdk

object AdLogReporter2 {
    fun reportOnce() {
        val store = LingDongPrefs
        if (!store.isWakeEnabled()) {
            TorreRixAdSdk.getInstanceLazy().setExtraInfo(
                12594,
                StringDecoder.decode("dg==")
            )
            store.setHasValue(true)
        }
    }
}
