package app.network

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import com.blankj.utilcode.util.NetworkUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IpChangeReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = app.getSharedPreferences("SceneAdExt_SP", 0)

    /**
     * The receiver as the ad SDK's full start (TorreRixAdSdk.initAsync → AppBootstrap.init) makes it for the app. That start
     * cannot run here: AppBootstrap keeps its first-launch flag and reads the cached address under one hidden key ("").
     */
    private fun startsReceiver(): IpChangeReceiver = IpChangeReceiver(app)

    @Test
    fun aNetworkChangeKeepsTheDevicesAddressOnceTheStartsThirtySecondsHavePassed() {
        val receiver = startsReceiver()
        // the 30 seconds since the receiver's start have passed
        IpChangeReceiver::class.java.getDeclaredField("lastCheckTime").apply { isAccessible = true }.setLong(receiver, 0L)
        receiver.onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val deadline = System.currentTimeMillis() + 5000
        while (!store.contains("ext_ip_address") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(NetworkUtils.getIPAddress(true), store.getString("ext_ip_address", null))
    }

    @Test
    fun aNetworkChangeWithinThirtySecondsOfTheStartIsNotChecked() {
        startsReceiver().onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(store.contains("ext_ip_address"))
    }
}
