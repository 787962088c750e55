package unnamed

import com.relax.game.business.data.SensorFilterData
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsFilterTest {
    private val analytics = SensorsDataAPI.sharedInstance()

    @After
    fun dropTheFilter() {
        BusinessCache.clearSensorFilterData()
    }

    @Test
    fun anEventIsTrackedUntilAStoredFilterBlocksIt() {
        val before = analytics.trackedEvents.size
        StateReporter.reportState("opened")
        assertEquals(before + 1, analytics.trackedEvents.size)
        assertEquals("opened", analytics.trackedEvents.last().properties.optString(""))

        // a filter for the event with no property rules blocks it outright
        BusinessCache.saveSensorFilterData(SensorFilterData.Data().apply {
            map = mapOf("" to listOf(SensorFilterData.Filter().apply { profileList = emptyList() }))
        })
        StateReporter.reportState("closed")
        EventReporter.reportPoint("coin", 5, "lottery")
        assertEquals(before + 1, analytics.trackedEvents.size)
    }
}
