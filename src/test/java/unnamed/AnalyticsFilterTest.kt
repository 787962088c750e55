package unnamed

import android.webkit.WebSettings
import android.webkit.WebView
import com.relax.game.business.data.SensorFilterData
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAPIEmptyImplementation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AnalyticsFilterTest {
    @After
    fun dropTheFilter() {
        BusinessCache.clearSensorFilterData()
    }

    @Test
    fun eventsPassTheStoredFilterToSensorsAnalyticsWhichTheAppNeverStartsSoNothingIsKeptOrSent() {
        StateReporter.reportState("opened")

        // a filter for the event with no property rules blocks it outright
        BusinessCache.saveSensorFilterData(SensorFilterData.Data().apply {
            map = mapOf("" to listOf(SensorFilterData.Filter().apply { profileList = emptyList() }))
        })
        assertEquals(setOf(""), BusinessCache.getSensorFilterData()!!.map!!.keys)
        StateReporter.reportState("closed")
        EventReporter.reportPoint("coin", 5, "lottery")

        // no startWithConfigOptions anywhere in the app: the SDK is its empty implementation, with no server address
        val analytics = SensorsDataAPI.sharedInstance()
        assertTrue(analytics is SensorsDataAPIEmptyImplementation)
        assertNull(analytics.serverUrl)
    }

    @Test
    fun aWebViewSetUpByTheHelperKeepsLocalPagesToTheirOriginAndSecurePagesFreeOfPlainHttpContent() {
        val view = WebView(RuntimeEnvironment.getApplication())
        WebViewHelper2.setupWebView(view.context, view, false)
        assertFalse(view.settings.allowUniversalAccessFromFileURLs)
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, view.settings.mixedContentMode)
    }
}
