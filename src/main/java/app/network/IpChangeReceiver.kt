/*
 * Listens for connectivity broadcasts and, when an available network is reported, looks up the
 * device IP asynchronously and compares it with the address stored in preferences. A 30-second
 * throttle on lastCheckTime limits lookups, and a changed or first-seen address triggers an
 * extended-info report through the lazily created ExtInfoReporter.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.ExtInfoReporter
import unnamed.Logger3
import unnamed.PrefStore

/**
 *  * func:网络状态广播接收
 */
class IpChangeReceiver(@JvmField val context: Context) : BroadcastReceiver() {

    private val adManager: ExtInfoReporter by lazy { ExtInfoReporter(context) }
    private var connectivityManager: ConnectivityManager
    /**
     * Starts at construction time, so broadcasts in the receiver's first 30 seconds do no lookup.
     */
    private var lastCheckTime = System.currentTimeMillis()
    private val minIntervalMillis = 30 * 1000 // 两次检查间隔不小于30秒

    init {
        connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onReceive(context: Context?, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (intent.getAction() != null && intent.getAction() == ConnectivityManager.CONNECTIVITY_ACTION){
            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) {
                val currentTime = System.currentTimeMillis()
                // Example: last check at 10,000 ms and a broadcast at 35,000 ms gives 25,000,
                // below 30,000, so the event is skipped.
                if (currentTime - lastCheckTime >= minIntervalMillis) {
                    // 获取本机IP地址
                    NetworkUtils.getIPAddressAsync(true) { ipAddress ->
                        // 记录日志
                        Logger3.info("ext","ipAddress = $ipAddress");
                        val prefStore = PrefStore(context, "SceneAdExt_SP")
                        val lastIp = prefStore.getString("ext_ip_address")
                        // Reports whenever nothing was stored yet, even if the new address is
                        // empty; otherwise only a non-empty address differing from the stored one
                        // counts.
                        if (TextUtils.isEmpty(lastIp) || (!TextUtils.isEmpty(ipAddress) && lastIp != ipAddress)) {
                            Logger3.info("ext","告知服务器IP发生变化 ipAddress = $ipAddress");
                            prefStore.putString("ext_ip_address",ipAddress)
                            adManager.reportExtInfo(false, null, true, null, false, false, null, null)
                        }
                    }
                    // Set right after starting the lookup, not in its callback, so the throttle
                    // holds while a lookup is still pending.
                    lastCheckTime = currentTime
                }
            }else{
                Logger3.info("ext","network is not available");
            }
        }
    }
}
