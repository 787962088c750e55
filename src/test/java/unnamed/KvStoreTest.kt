package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KvStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun everyNameTheAppCallsReachesTheOneStore() {
        KvStore.getInstance(context).putInt("walk_target", 8000)
        val store = KvStore.getInstance2(context)
        for (other in listOf(
            KvStore.getMmkv(context), KvStore.getMMKV(context), KvStore.getStore(context), KvStore.getPreferences(context),
            KvStore.instance2(context), KvStore.get(context), KvStore.getInstanceById(), MmkvHolder.getInstance(context)
        )) {
            assertSame(store, other)
        }
        assertEquals(8000, MmkvHolder.getInstance2(context).getInt("walk_target", 0))
    }

    @Test
    fun storesWithOtherIdsKeepTheirOwnValues() {
        KvStore.getInstance2(context, "music").putString("last", "rain")
        val other = KvStore.getInstance2(context, "todo")
        assertNotSame(KvStore.getInstance2(context, "music"), other)
        assertEquals("none", other.getString("last", "none"))
        assertEquals("rain", KvStore.getMmkv(context, "music").getString("last", "none"))
    }

    @Test
    fun aValueReadAsAnotherTypeGivesTheDefaultAsMmkvDoes() {
        // the hidden keys are all "" at run time, so one key holds values of several types
        val store = KvStore.getInstance(context, "shared_key")
        store.putFloat("", 12.5f)
        assertEquals("none", store.getString("", "none"))
        assertEquals(7, store.getInt("", 7))
        assertEquals(12.5f, store.getFloat("", 0f), 0f)
    }
}
