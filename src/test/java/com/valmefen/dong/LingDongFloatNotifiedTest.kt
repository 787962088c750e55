package com.valmefen.dong

import android.app.NotificationManager
import android.content.Context
import com.valmefen.dong.hang.helper.LingDongFloatNotifiedHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LingDongPrefs

/**
 * The floating banner (`LingDongFloatNotifiedHelper.showNotified`; nothing in the app calls it): it waits for the pop
 * switch, then asks `getSystemService` for the keyguard by a hidden name (""), which gives no service: it stops there.
 */
@RunWith(RobolectricTestRunner::class)
class LingDongFloatNotifiedTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun floatingBannerWaitsForThePopSwitchThenStopsAtTheHiddenKeyguardName() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        LingDongFloatNotifiedHelper.showNotified(app)
        assertEquals(0, shadowOf(manager).allNotifications.size)

        LingDongPrefs.setPopEnabled(true)
        assertThrows(NullPointerException::class.java) { LingDongFloatNotifiedHelper.showNotified(app) }
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
