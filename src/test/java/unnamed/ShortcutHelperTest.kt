package unnamed

import android.appwidget.AppWidgetManager
import com.valmefen.dong.R
import com.valmefen.dong.widget.helper.LingDongWidgetHelper
import com.valmefen.dong.widget.provider.WidgetProvider
import org.junit.Assert.assertFalse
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

    @Test
    fun withoutAPlacedWidgetTheLauncherShortcutStandsInAndOnlyTheFirstCheckReportsItsCreation() {
        assertTrue(LingDongWidgetHelper.shouldReport())
        // no widget on the home screen: the shortcut is added instead (the launcher refuses the pin under the hidden service name)
        assertTrue(ShortcutHelper.updateWidget(app, manager, false))
        assertFalse(LingDongWidgetHelper.shouldReport()) // the shortcut's creation was reported once; later checks report "no widget" alone
        assertTrue(ShortcutHelper.updateWidget(app, manager, false))

        shadowOf(manager).createWidget(WidgetProvider::class.java, R.layout.layout_custom_img_widget)
        assertTrue(ShortcutHelper.updateWidget(app, manager, false)) // "has a widget"
    }
}
