package unnamed

import android.appwidget.AppWidgetManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.valmefen.dong.R
import com.valmefen.dong.widget.provider.WidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutHelperTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)
    private fun tracked() = SensorsDataAPI.sharedInstance().trackedEvents.size

    @Test
    fun withoutAPlacedWidgetTheLauncherShortcutStandsInAndOnlyTheFirstCheckReportsItsCreation() {
        val before = tracked()
        // no widget on the home screen: the shortcut is added instead (the launcher refuses the pin under the hidden service name)
        assertTrue(ShortcutHelper.updateWidget(app, manager, false))
        assertEquals(2, tracked() - before) // "no widget", and the shortcut's creation
        assertTrue(ShortcutHelper.updateWidget(app, manager, false))
        assertEquals(3, tracked() - before) // "no widget" alone

        shadowOf(manager).createWidget(WidgetProvider::class.java, R.layout.layout_custom_img_widget)
        assertTrue(ShortcutHelper.updateWidget(app, manager, false))
        assertEquals(4, tracked() - before) // "has a widget"
    }
}
