package unnamed

import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo

/** The last Wi-Fi scan, kept for ten minutes so the list is not rescanned on every visit: when, what was found, what is connected. */
object WifiCache {
    var scanTime: Long = 0L

    var wifiList: List<TorreRixWifiInfo> = emptyList()

    var connectedWifi: TorreRixWifiInfo? = null
}
