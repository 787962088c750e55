package com.ju.lang

import android.util.SparseArray
import com.bytedance.sdk.openadsdk.api.download.DownloadModelBridge
import com.ju.lang.ad.TorreRixAdSdk
import com.ss.android.download.api.download.DownloadModel
import com.ss.android.download.api.model.d
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider
import com.torrerix.component.ComponentApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import unnamed.SdkFacade
import unnamed.StatUploader

/** The app's start sets the ad SDK up with the app's own label, package and version; the SDK reads a download's model through its bridge. */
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

    @Test
    fun theSdkAskingForAllOfADownloadsValuesGetsEachUnderItsOwnKey() {
        val quickApp = d()
        val uriProvider = object : IDownloadFileUriProvider {}
        val model = Proxy.newProxyInstance(DownloadModel::class.java.classLoader, arrayOf(DownloadModel::class.java)) { _, method, _ ->
            when (method.name) {
                "getQuickAppModel" -> quickApp
                "getDownloadFileUriProvider" -> uriProvider
                "autoInstallWithoutNotification", "shouldDownloadWithPatchApply", "enablePause" -> true
                "getSdkMonitorScene" -> "feed"
                else -> mapOf(java.lang.Boolean.TYPE to false, java.lang.Long.TYPE to 0L, Integer.TYPE to 0)[method.returnType]
            }
        } as DownloadModel
        // -99999987 carries the request, -99999986 asks for all values
        val all = DownloadModelBridge(model).apply(SparseArray<Any>().apply { put(-99999987, -99999986) }) as SparseArray<*>
        assertSame(quickApp, all.get(223432))
        assertEquals(true, all.get(223433))
        assertSame(uriProvider, all.get(223434))
        assertEquals(true, all.get(223435))
        assertEquals(listOf("feed", false, false, true), (223439..223442).map { all.get(it) })
    }
}
