package oaid.task

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ConvertRuntime

@RunWith(RobolectricTestRunner::class)
class DeviceInfoTasksTest {
    private val collector = DeviceInfoCollector(RuntimeEnvironment.getApplication())

    @After
    fun reset() {
        ConvertRuntime.config().setOaidProvider(null)
        DeviceInfoCache.oaid = ""
        DeviceInfoCache.oaidTime = 0L
    }

    @Test
    fun aConfiguredProviderGivesTheOaidAndItsTime() {
        ConvertRuntime.config().setOaidProvider { "oaid-42" }
        val before = System.currentTimeMillis()
        OaidLoadTask(collector).invoke()
        assertEquals("oaid-42", DeviceInfoCache.oaid)
        assertTrue(DeviceInfoCache.oaidTime >= before)
    }

    @Test
    fun withoutAProviderOrAVendorServiceNothingIsStoredAndNoNativeInfoIsRead() {
        OaidLoadTask(collector).invoke()
        assertEquals("", DeviceInfoCache.oaid)
        assertEquals(0L, DeviceInfoCache.oaidTime)

        assertNull(NativeInfoLoader.invoke())
        assertNull(DeviceInfoCache.nativeInfo)
        assertEquals(0L, DeviceInfoCache.nativeInfoTime)
    }
}
