package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdCoreBaseTest {
    @Test
    fun packageListPicksTheFirstInstalledAndReportsOnlyRealChanges() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.init(app, false)
        val store = StringListStore()

        assertNull(store.findFirstInstalled())
        assertTrue(store.updateItems(listOf("com.example.absent", app.packageName)))
        assertEquals(app.packageName, store.findFirstInstalled())
        assertFalse(store.updateItems(listOf(app.packageName, "com.example.absent")))
        assertTrue(store.updateItems(listOf("com.example.absent")))
        assertNull(store.findFirstInstalled())
    }
}
