package unnamed

import com.blankj.utilcode.util.NetworkUtils

/** The device's network as the analytics and notification code read it. */
object NetworkInfo3 {
    /** The kind of the active network (wifi, 4g, ...; none when offline), as the utility library names it. */
    fun networkType(): String = NetworkUtils.getNetworkType().name

    /** Whether a network is connected. */
    fun isAvailable(): Boolean = NetworkUtils.isConnected()
}
