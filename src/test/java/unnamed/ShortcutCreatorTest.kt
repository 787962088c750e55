package unnamed

import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import com.valmefen.dong.shortcut.LingDongShortcutModule
import com.valmefen.dong.shortcut.constant.LingDongShortcutConstants
import com.torrerix.component.activity.ComponentTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShortcutCreatorTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theLauncherShortcutLeadsToTheMainScreenUnderItsOwnId() {
        LingDongShortcutConstants.initShortcutList()
        assertEquals(ComponentTabActivity::class.java, LingDongShortcutModule.getLink().getClazz())
        assertEquals(app.packageName + "k".hashCode(), ShortcutCreator.getShortcutId(app, "k"))
        assertEquals(app.packageName, ShortcutCreator.getShortcutId(app, null))
    }

    @Test
    fun pinningWithoutTheHiddenServiceNameLeavesNoShortcutAndDoesNotFail() {
        // the shortcut service is asked for by a hidden name, "" at run time, which names no service
        ShortcutCreator.addShortcut(app, "k", "title", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), Intent(app, ComponentTabActivity::class.java), null)
        ShortcutCreator.addShortcut(null, "k", "title", null, Intent(), null)
        assertTrue(app.getSystemService(ShortcutManager::class.java).pinnedShortcuts.isEmpty())
    }
}
