package com.valmefen.dong

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.torrerix.component.activity.ComponentTabActivity
import com.valmefen.dong.notified.helper.LingDongNotifiedHelper
import com.valmefen.dong.notified.receiver.LingDongNotifyReceiver
import com.valmefen.dong.start.activity.LingDongTempActivity
import com.valmefen.dong.start.helper.LingDongStartPageHelper
import com.welvaren.bbtx.code.wotgpa0.Atnalb1Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LingDongNotifiedTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun theNotificationOpensTheTrampolineWhichForwardsToTheLauncher() {
        LingDongNotifiedHelper.showNotification(app, fromReceiver = true)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).getNotification(LingDongNotifiedHelper.NOTIFICATION_ID)
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LingDongTempActivity::class.java.name, opened.component!!.className)

        val trampoline = Robolectric.buildActivity(LingDongTempActivity::class.java, Intent(opened).putExtra("from", "notification")).setup().get()
        val next = shadowOf(trampoline).nextStartedActivity
        assertEquals(ComponentTabActivity::class.java.name, next.component!!.className)
        assertEquals("notification", next.getStringExtra("from"))
        assertTrue(trampoline.isFinishing)
    }

    @Test
    fun aPendingJumpIsTakenOnceBeforeTheLauncher() {
        LingDongStartPageHelper.setJumpIntent(Intent(app, Atnalb1Activity::class.java))
        val first = Robolectric.buildActivity(LingDongTempActivity::class.java).setup().get()
        assertEquals(Atnalb1Activity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        val second = Robolectric.buildActivity(LingDongTempActivity::class.java).setup().get()
        assertEquals(ComponentTabActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun theReceiverHearsABroadcastButNoHiddenActionPostsTheNotification() {
        // the manifest registers the receiver; its two actions are hidden (""): "" takes the first, which does nothing,
        // and any other action matches neither, so the once-a-day notification never comes from here
        for (action in listOf("", "com.valmefen.dong.NOTIFY")) {
            app.sendBroadcast(Intent(action).setClass(app, LingDongNotifyReceiver::class.java))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(ShadowLog.getLogs().any { it.msg == "com.valmefen.dong.NOTIFY" })
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }
}
