package unnamed

import com.igexin.sdk.PushManager
import com.relax.game.push.api.GamePushSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theAppStartsGetuiPushOnAPhoneWithoutAMakersPush() {
        assertSame(app, GamePushSdk.getContext())
        assertTrue(PushManager.getInstance().isPushTurnedOn(app))
    }

    @Test
    fun aMakersPushThatCannotRegisterReportsAnError() {
        var error = 0
        var registered: String? = null
        GamePushSdk.platformLoginCallback = GamePushSdk.PlatformLoginCallback { _, id -> registered = id }
        VendorPushManager.initPush(app, "", "", object : PushResultCallback {
            override fun onPushTime(responseCode: Int, pushTime: String?) {}
            override fun onStatus(responseCode: Int, status: Int) {}
            override fun onStatusChanged(responseCode: Int, status: Int) {}
            override fun onResponse(responseCode: Int) {}
            override fun onError(responseCode: Int, msg: String?) {
                error = responseCode
            }
            override fun onRegistered(responseCode: Int, registerID: String?) {}
        })
        assertEquals(-1, error)
        assertEquals(null, registered)
        assertTrue(!VendorPushManager.isReady(app))
    }

    @Test
    fun withoutVivosOwnNotificationAdaptersEachIsTheDefaultMadeOnce() {
        val data = PushAdapters.getDataAdapter(app)
        assertTrue(data is DefaultDataAdapter)
        assertTrue(PushAdapters.getLayoutAdapter(app) is DefaultLayoutAdapter)
        assertSame(data, PushAdapters.getDataAdapter(app))
    }
}
