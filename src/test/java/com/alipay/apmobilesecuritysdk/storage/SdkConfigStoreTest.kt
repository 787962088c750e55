package com.alipay.apmobilesecuritysdk.storage

import android.os.Environment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment

/** The security SDK's config store: values kept as fields of one JSON document per name. */
@RunWith(RobolectricTestRunner::class)
class SdkConfigStoreTest {
    private val name = "security_config"

    @After
    fun dropTheDocument() {
        System.clearProperty(name)
    }

    @Test
    fun savedValuesAreReadBackBesideEachOtherAlsoFromTheFileAlone() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        SdkConfigStore.saveJsonValue(name, "a", "1")
        SdkConfigStore.saveJsonValue(name, "b", "2")
        assertEquals(listOf("1", "2"), listOf("a", "b").map { SdkConfigStore.readJsonValue(name, it) })

        // a new process starts without the in-memory copy and reads the file on external storage
        System.clearProperty(name)
        assertEquals(listOf("1", "2"), listOf("a", "b").map { SdkConfigStore.readJsonValue(name, it) })
    }
}
