package com.ju.lang

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ju.lang.setting.R
import com.ju.lang.web.page.TorreRixSettingPage
import com.relax.game.business.config.CommonConfig
import com.relax.game.data.bean.SocialInfo
import com.torrerix.component.activity.ComponentTabActivity
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.FragmentCallback

@RunWith(RobolectricTestRunner::class)
class SettingPageTest {
    private val sent = mutableListOf<JSONObject>()

    /** From the launcher: home, its "Settings, payment and Wi-Fi" entry, then the julang page's settings entry. */
    private fun openPage(): TorreRixSettingPage {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric keeps no launcher icon of its own for the app; a device has one.
        shadowOf(app.packageManager).setApplicationIcon(app.packageName, ColorDrawable(Color.BLUE))
        val home = Robolectric.buildActivity(ComponentTabActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        ShadowLooper.idleMainLooper()
        findText(home.window.decorView, "Settings, payment and Wi-Fi")!!.performClick()
        val module = Robolectric.buildActivity(ComponentTabActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        ShadowLooper.idleMainLooper()
        findText(module.window.decorView, "设置")!!.performClick()
        val next = shadowOf(module).nextStartedActivity
        assertEquals("page://com.ju.lang.web.page.TorreRixSettingPage?=setting", next.getStringExtra(""))
        val screen = Robolectric.buildActivity(ComponentTabActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        val page = screen.supportFragmentManager.fragments.single() as TorreRixSettingPage
        page.onSetCallback(object : FragmentCallback {
            override fun obtainData(event: String): JSONObject = JSONObject()

            override fun sendData(tabName: String, data: JSONObject) {
                sent.add(data)
            }
        })
        return page
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @After
    fun reset() {
        CommonConfig.activityChannel = "0"
        UMShareAPI.get(null).setInstalled(SHARE_MEDIA.WEIXIN, false)
        UMShareAPI.get(null).signIn(SHARE_MEDIA.WEIXIN, null)
    }

    @Test
    fun bindingWechatSignsInThenFailsOfflineWithoutBinding() {
        // A channel of 200 or more takes the code's path without the agreement dialog (whose text is a hidden string).
        CommonConfig.activityChannel = "200"
        UMShareAPI.get(null).setInstalled(SHARE_MEDIA.WEIXIN, true)
        UMShareAPI.get(null).signIn(SHARE_MEDIA.WEIXIN, SocialInfo("u1", "Nick", "o1", "1", "http://localhost/a.png"))
        val page = openPage()
        page.requireView().findViewById<View>(R.id.tv_nick).performClick()
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(Looper.getMainLooper()).idle()
        // The server cannot be reached: the bind fails, a toast says so and the tab host hears nothing.
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(0, sent.size)
    }

    @Test
    fun atTheStandInsChannelTheAgreementDialogStopsOnItsHiddenText() {
        // channel "0" is below 200: the agreement dialog comes first; it puts its link spans (12..16) on a hidden text ("")
        val page = openPage()
        assertThrows(IndexOutOfBoundsException::class.java) {
            page.requireView().findViewById<View>(R.id.iv_avatar).performClick()
        }
        assertEquals(0, sent.size)
    }

    @Test
    fun theFourRowsAndTheBindingWithoutWechatStayOnThePage() {
        val page = openPage()
        for (row in listOf(R.id.tv_privacy, R.id.tv_user, R.id.tv_feed_back, R.id.tv_more)) {
            page.requireView().findViewById<View>(row).performClick()
        }
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(page.isResumed)
    }

    @Test
    fun theTabShownAgainPutsAFeedAdInItsFrameAndAnInterstitialOverIt() {
        val page = openPage()
        val frame = page.requireView().findViewById<ViewGroup>(R.id.fl_ad)
        assertEquals(0, frame.childCount)

        // the tab host hides the tab when another is picked and shows it again when it comes back
        page.parentFragmentManager.beginTransaction().hide(page).commitNow()
        page.parentFragmentManager.beginTransaction().show(page).commitNow()
        ShadowLooper.idleMainLooper()
        assertEquals(1, frame.childCount)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aChannelOf200SkipsTheAgreementDialogAndWechatMissingStopsTheBinding() {
        CommonConfig.activityChannel = "200"
        val page = openPage()
        page.requireView().findViewById<View>(R.id.iv_avatar).performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertNotNull(ShadowToast.getLatestToast())
        assertEquals(0, sent.size)
    }
}
