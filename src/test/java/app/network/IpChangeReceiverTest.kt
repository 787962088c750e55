package app.network

import android.net.ConnectivityManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppBootstrap

/**
 * The IP-change receiver is registered by the ad SDK's start (`AppBootstrap.init`, reached from `TorreRixAdSdk.initAsync`,
 * which nothing calls; the app's start calls `init`). Its filter's action is a hidden name (""), so no connectivity
 * change reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class IpChangeReceiverTest {

    @Test
    fun theSdkStartRegistersTheReceiverUnderAHiddenActionInsteadOfTheConnectivityChange() {
        val app = RuntimeEnvironment.getApplication()
        AppBootstrap.init(app)

        val filter = shadowOf(app).registeredReceivers.single { it.broadcastReceiver is IpChangeReceiver }.intentFilter
        assertEquals(1, filter.countActions())
        assertEquals("", filter.getAction(0))
        assertFalse(filter.hasAction(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
