package com.ju.lang

import com.ju.lang.ad.TorreRixAdSdk
import com.torrerix.component.ComponentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.SdkFacade
import unnamed.StatUploader

/** The app's start sets the ad SDK up with the app's own label, package and version. */
@RunWith(RobolectricTestRunner::class)
class AdSdkStartTest {

    @Test
    fun appStartInitsTheAdSdkWithTheAppsOwnIdentity() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ComponentApplication)
        assertTrue(TorreRixAdSdk.instance.isInitialized())
        assertSame(app, SdkFacade.getApplication())

        val config = SdkFacade.getConfig()
        assertEquals("Torrerix", config.appName)
        assertEquals("com.torrerix.component", config.packageName)
        assertEquals("1.0", config.appVersion)
        assertEquals(1, config.versionCode)
        assertFalse(config.isDebug)
        assertFalse(TorreRixAdSdk.instance.isDebug())

        val report = SdkFacade.buildReportJson()
        assertEquals("Torrerix", report.getString("app_name"))
        assertEquals("com.torrerix.component", report.getString("package_name"))
    }

    @Test
    fun theStatUploadGoesToThisMachineAsTheAppStartSetsIt() {
        // the stat uploader's address is the app's base URL, then its service name and path (hidden, "")
        assertEquals("http://localhost:8080/", StatUploader(RuntimeEnvironment.getApplication()).buildUrl(""))
    }
}
