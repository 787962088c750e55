/*
 * Keeps a LiveData list of nearby Wi-Fi networks for a screen and connects to the one the user
 * picks. initialize must run first: it stores the context, obtains the Wi-Fi and connectivity
 * services and registers a broadcast receiver. refreshWifiList then either starts a scan, whose
 * results the receiver turns into a deduplicated list, or republishes the list kept in WifiCache
 * when the last scan is under ten minutes old. connect dispatches on the security markers, and on
 * Android Q and later the open and secured paths use a network request whose callback moves the
 * connected entry to the front; onCleared unregisters the receiver and callback.
 */
package com.ju.lang.web.page.wifi.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.MacAddress
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.relax.game.business.ad.BusinessAdLoader
import org.json.JSONObject
import unnamed.SensorsTracker
import unnamed.StringCipher
import unnamed.WifiCache
import kotlin.random.Random

class TorreRixWifiListViewModel : ViewModel() {

    /**
     * Written with postValue from the receiver, the demo loader, the cache path and the network
     * callback, so any of them may run off the main thread.
     */
    val wifiList = MutableLiveData<List<TorreRixWifiInfo>>()
    /**
     * Compared by substring containment; the connection SSID may carry surrounding quotes, which
     * the contains check tolerates.
     */
    var currentWifi: TorreRixWifiInfo? = null
        private set

    @SuppressLint("StaticFieldLeak")
    private var context: Context? = null
    /**
     * Both managers are lateinit and set only in initialize, so refreshWifiList, connect or a scan
     * broadcast before it would throw.
     */
    private lateinit var wifiManager: WifiManager
    private lateinit var connectivityManager: ConnectivityManager

    /**
     * Acts only when the intent's boolean extra is true; a missing extra counts as false.
     */
    private val scanResultReceiver = object : BroadcastReceiver() {
        @SuppressLint("MissingPermission")
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            if (intent.getBooleanExtra(StringCipher.encrypt(""), false)) {
                val scanWifiList = mutableListOf<TorreRixWifiInfo>()
                // map is used only for its side effects; a null scanResults skips the loop, so an
                // empty list is cached and posted.
                wifiManager.scanResults?.map { result ->
                    if (!result.SSID.isNullOrEmpty()) {
                        val ssid = result.SSID
                        val bassid = result.BSSID
                        val capabilities = result.capabilities
                        // From Android R the instance method uses the device's own level count;
                        // earlier versions bucket into 4 levels, giving 0 to 3.
                        val level = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) wifiManager.calculateSignalLevel(result.level)
                        else WifiManager.calculateSignalLevel(result.level, 4)
                        // Duplicates are keyed on name plus capabilities, so one name with two
                        // security types stays as two rows, while several access points of one
                        // network collapse into the first one seen, keeping its BSSID.
                        val isUnique = scanWifiList.none { it.name == ssid && it.capabilities == capabilities }
                        if (isUnique) {
                            // The currently connected network goes to the top of the list
                            if(currentWifi != null && currentWifi!!.name.contains(ssid)){
                                // The second argument is random rather than taken from the scan
                                // result, and the boolean is true when capabilities contain either
                                // marker, ignoring case.
                                scanWifiList.add(0, TorreRixWifiInfo(ssid, randomSignalLevel(), bassid, capabilities.contains(StringCipher.encrypt(""), true) || capabilities.contains(StringCipher.encrypt(""), true), capabilities, level))
                            }else{
                                scanWifiList.add(TorreRixWifiInfo(ssid, randomSignalLevel(), bassid, capabilities.contains(StringCipher.encrypt(""), true) || capabilities.contains(StringCipher.encrypt(""), true), capabilities, level))
                            }

                        }
                    }
                }
                // The cache and the LiveData receive the same list instance.
                WifiCache.wifiList = scanWifiList
                wifiList.postValue(scanWifiList)
            }
        }
    }

    /**
     * On Q and later the request is pinned to both SSID and BSSID, so wifiBSSID must parse as a
     * MAC address; MacAddress.fromString rejects an empty string like the demo entries carry.
     */
    private fun connectOpenNetwork(wifiInfo: TorreRixWifiInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val wifiNetworkSpecifier: WifiNetworkSpecifier = WifiNetworkSpecifier.Builder().setSsid(wifiInfo.name).setBssid(MacAddress.fromString(wifiInfo.wifiBSSID)).build()
            val networkRequest: NetworkRequest = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).setNetworkSpecifier(wifiNetworkSpecifier).build()
            connectivityManager.requestNetwork(networkRequest, networkCallback)
        } else {
            val wifiConfiguration = WifiConfiguration()
            // WifiConfiguration expects the SSID wrapped in double quotes.
            wifiConfiguration.SSID = "\"${wifiInfo.name}\""
            wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
            val networkId = wifiManager.addNetwork(wifiConfiguration)
            wifiManager.enableNetwork(networkId, true)
        }
    }

    /**
     * Has no Q branch, so WEP always goes through the legacy add-and-enable path; the key sits in
     * slot 0 in quotes, and both open and shared authentication are allowed.
     */
    private fun connectWepNetwork(wifiInfo: TorreRixWifiInfo, password: String) {
        val wifiConfiguration = WifiConfiguration()
        wifiConfiguration.SSID = "\"${wifiInfo.name}\""
        wifiConfiguration.wepKeys[0] = "\"$password\""
        wifiConfiguration.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN)
        wifiConfiguration.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED)
        val networkId = wifiManager.addNetwork(wifiConfiguration)
        wifiManager.enableNetwork(networkId, true)
    }

    /**
     * One instance is shared by the open and secured requests, so whichever request succeeds
     * triggers the same toast, event report and reordering.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            Toast.makeText(context,StringCipher.encrypt("") , Toast.LENGTH_LONG).show()
            reportWifiEvent(StringCipher.encrypt(""))
            refreshConnectionInfo()
            val newList = mutableListOf<TorreRixWifiInfo>()
            // Matching entries are inserted at index 0, so [A, B, C] with B matching becomes [B,
            // A, C]; the list read here is value, which may not yet include a pending postValue.
            wifiList.value?.map {
                if(currentWifi != null && currentWifi!!.name.contains(it.name)){
                    newList.add(0, it)
                }else{
                    newList.add(it)
                }
            }
            wifiList.postValue(newList)
        }

        // Called when the requested network cannot be provided.
        override fun onUnavailable() {
            super.onUnavailable()
            showToast()
        }
    }

    /**
     * Posts two neighbouring entries from seven placeholders, each with an empty BSSID and level
     * -1.
     */
    fun loadDemoWifiList() {
        val list = listOf(
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),
            TorreRixWifiInfo(StringCipher.encrypt(""), randomSignalLevel(), "", true, "", -1),

            )
        val randomIndex = Random.nextInt(0, list.size)
        // With seven entries, index 6 pairs with 5 and index 3 pairs with 4, so the two picks
        // always differ.
        val nextIndex = if (randomIndex >= list.size - 1) randomIndex - 1 else randomIndex + 1
        wifiList.postValue(mutableListOf(list[randomIndex], list[nextIndex]))
    }

    /**
     * A null connectionInfo leaves currentWifi and the cache unchanged; otherwise the entry gets a
     * random level, no lock flag, empty capabilities and level 1.
     */
    private fun refreshConnectionInfo() {
        val connectInfo = wifiManager.connectionInfo
        connectInfo?.let {
            val name = it.ssid ?: ""
            val gradeIcon = randomSignalLevel()
            val wifiBSSID = it.bssid ?: ""
            currentWifi = TorreRixWifiInfo(name, gradeIcon, wifiBSSID, false, "", 1)
            WifiCache.connectedWifi = currentWifi
        }
    }

    private fun randomSignalLevel(): Int {
        // The upper bound is exclusive, so values run from 75 to 90.
        return Random.nextInt(75, 91)
    }

    /**
     * On Q and later the WPA3 passphrase is chosen when capabilities contain the marker, else
     * WPA2, and removing the INTERNET capability lets the request match a network without internet
     * access; older versions add a WPA-PSK profile allowing both WPA and RSN.
     */
    private fun connectSecuredNetwork(wifiInfo: TorreRixWifiInfo, password: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val wifiNetworkSpecifierBuilder: WifiNetworkSpecifier.Builder = WifiNetworkSpecifier.Builder().setSsid(wifiInfo.name).setBssid(MacAddress.fromString(wifiInfo.wifiBSSID))
            if (wifiInfo.capabilities.contains(StringCipher.encrypt(""), true)) {
                wifiNetworkSpecifierBuilder.setWpa3Passphrase(password)
            } else {
                wifiNetworkSpecifierBuilder.setWpa2Passphrase(password)
            }
            val networkRequest = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).setNetworkSpecifier(wifiNetworkSpecifierBuilder.build()).build()
            connectivityManager.requestNetwork(networkRequest, networkCallback)
        } else {
            val wifiConfig = WifiConfiguration().apply {
                SSID = "\"${wifiInfo.name}\""
                preSharedKey = "\"$password\""
                allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                allowedProtocols.set(WifiConfiguration.Protocol.WPA)
                allowedProtocols.set(WifiConfiguration.Protocol.RSN)
            }
            val networkId = wifiManager.addNetwork(wifiConfig)
            wifiManager.enableNetwork(networkId, true)
        }
    }

    fun showToast() {
        Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_LONG).show()
    }

    /**
     * unregisterNetworkCallback throws if the callback was never registered, which happens when no
     * request was made, hence the catch.
     */
    override fun onCleared() {
        super.onCleared()
        context?.unregisterReceiver(scanResultReceiver)
        val manager = connectivityManager
        try{
            manager.unregisterNetworkCallback(networkCallback)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    /**
     * Puts the status under a single key and passes the object to the tracker with an event name.
     */
    fun reportWifiEvent(
        status: String
    ) {
        val jsonObject = JSONObject()
        jsonObject.put(StringCipher.encrypt(""), status)
        SensorsTracker.track2(StringCipher.encrypt(""), jsonObject)
    }

    fun initialize(context: Context) {
        this.context = context
        // The Wi-Fi manager comes from the application context, while the connectivity manager
        // uses the given context.
        wifiManager = context.applicationContext.getSystemService(StringCipher.encrypt("")) as WifiManager
        connectivityManager = context.getSystemService(StringCipher.encrypt("")) as ConnectivityManager
        // Registers the receiver for a single action; calling initialize twice registers it twice.
        context.registerReceiver(scanResultReceiver, IntentFilter().apply {
            addAction(StringCipher.encrypt(""))
        })
    }

    /**
     * action is invoked from onAdClosed, so it runs only if the ad loader reports a close;
     * onAdShow just reports an event.
     */
    fun showAdThenRun(activity: Activity, action: () -> Unit) {
        BusinessAdLoader.showAd(activity, StringCipher.encrypt(""), object :
            BusinessAdLoader.AdCallback {
            override fun onAdLoaded(
                ecpm: Int?,
                sameResource: Boolean?,
                adType: Int?,
                adPlaform: String?
            ) {
            }

            override fun onAdShow(ecpm: Int?) {
                reportWifiEvent(StringCipher.encrypt(""))
            }

            override fun onAdClosed() {
                action()
            }
        })
    }


    fun refreshWifiList() {
        if (wifiManager.isWifiEnabled) {
            val time = System.currentTimeMillis()
            // Rescan at most every ten minutes, otherwise reuse the cached results
            if(time - WifiCache.scanTime > 10 * 60 * 1000){
                refreshConnectionInfo()
                wifiManager.startScan()
                // The scan time is stored whether or not startScan succeeded, so a failed scan
                // still blocks rescans for ten minutes.
                WifiCache.scanTime = System.currentTimeMillis()
            }else{
                currentWifi = WifiCache.connectedWifi
                wifiList.postValue(WifiCache.wifiList)
            }

        } else {
            // With Wi-Fi off only a toast is shown and wifiList is left as it was.
            Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_LONG).show()
        }
    }

    fun connect(wifiInfo: TorreRixWifiInfo, password: String) {
        when {
            // The first marker is tested before the second, so capabilities containing both go to
            // the secured path; the open path ignores the password.
            wifiInfo.capabilities.contains(StringCipher.encrypt(""), ignoreCase = true) -> connectSecuredNetwork(wifiInfo, password)
            wifiInfo.capabilities.contains(StringCipher.encrypt(""), ignoreCase = true) -> connectWepNetwork(wifiInfo, password)
            else -> connectOpenNetwork(wifiInfo)
        }
    }
}
