package com.valmefen.dong.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.widget.ImageView
import com.google.gson.Gson
import com.torrerix.component.activity.ComponentTabActivity
import com.valmefen.dong.R
import com.valmefen.dong.widget.provider.CommonWidgetProviderSeven
import com.valmefen.dong.widget.provider.CommonWidgetProviderThree
import com.valmefen.dong.widget.provider.WidgetProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.KvStore

@RunWith(RobolectricTestRunner::class)
class HomeScreenWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val manager = AppWidgetManager.getInstance(app)

    @Test
    fun aPlacedWidgetShowsItsPictureAndItsTapOpensTheApp() {
        val receivers = app.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE), 0)
            .map { it.activityInfo.name }
        assertTrue(receivers.contains(CommonWidgetProviderThree::class.java.name))

        val id = shadowOf(manager).createWidget(CommonWidgetProviderThree::class.java, R.layout.layout_custom_img_widget)
        val picture = shadowOf(manager).getViewFor(id).findViewById<ImageView>(R.id.iv_img)
        assertNotNull(picture.drawable)
        picture.performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(ComponentTabActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun theUpdateBroadcastRedrawsEveryPlacedCopy() {
        val ids = shadowOf(manager).createWidgets(CommonWidgetProviderSeven::class.java, R.layout.layout_custom_img_widget_mini, 2)
        shadowOf(manager).getViewFor(ids[0]).findViewById<ImageView>(R.id.iv_img).setImageDrawable(null)
        // what the launcher sends to this provider when its copies are due
        CommonWidgetProviderSeven().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .setComponent(ComponentName(app, CommonWidgetProviderSeven::class.java))
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids))
        for (id in ids) {
            assertNotNull(shadowOf(manager).getViewFor(id).findViewById<ImageView>(R.id.iv_img).drawable)
        }
    }

    @Test
    fun aWidgetWithoutAStyleTableKeepsItsOwnPicture() {
        KvStore.getInstance2(app, LingDongWidgetModule.STORE_ID).putString(
            LingDongWidgetModule.TABLE_KEY, Gson().toJson(LingDongWidgetModule.CachedJson("other", listOf(WidgetProvider::class.java.name)))
        )
        assertEquals(listOf(WidgetProvider::class.java.name), LingDongWidgetModule.instance.imageConfig.getSelectedWidgetNames())
        val id = shadowOf(manager).createWidget(WidgetProvider::class.java, R.layout.layout_custom_img_widget)
        assertNotNull(shadowOf(manager).getViewFor(id).findViewById<ImageView>(R.id.iv_img).drawable)
        assertTrue(LingDongWidgetModule.instance.getStyleManager().getStyleList().isEmpty())
    }
}
