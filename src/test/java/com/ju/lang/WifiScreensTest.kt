package com.ju.lang

import adstandin.PlaceholderAd
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ju.lang.web.page.wifi.adapter.TorreRixWifiListAdapter
import com.ju.lang.web.page.wifi.data.TorreRixWifiInfo
import com.ju.lang.web.page.wifi.dialog.TorreRixWiFiPasswordInputDialog
import com.ju.lang.web.page.wifi.vm.TorreRixWifiListViewModel
import com.ju.lang.wifi.R
import com.torrerix.component.activity.ComponentTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WifiScreensTest {
    private val activity = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()

    @Test
    fun theListMarksTheConnectedNetworkAndOffersToConnectTheOthers() {
        val home = TorreRixWifiInfo("Home", 80, "00:11:22:33:44:55", true, "[WPA2-PSK]", 3)
        val cafe = TorreRixWifiInfo("Cafe", 77, "00:11:22:33:44:66", false, "[ESS]", 2)
        val picked = mutableListOf<TorreRixWifiInfo>()
        val adapter = TorreRixWifiListAdapter { picked.add(it) }
        adapter.setConnectedWifi(home)
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        list.adapter = adapter
        activity.setContentView(FrameLayout(activity).apply { addView(list, 1080, 1920) })
        adapter.setList(listOf(home, cafe))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        val connected = list.findViewHolderForAdapterPosition(0)!!.itemView
        val other = list.findViewHolderForAdapterPosition(1)!!.itemView
        connected.findViewById<View>(R.id.iv_connect).performClick()
        assertTrue(picked.isEmpty())
        assertEquals("77%", other.findViewById<android.widget.TextView>(R.id.tv_state).text.toString())
        other.findViewById<View>(R.id.iv_connect).performClick()
        assertEquals(listOf(cafe), picked)
    }

    @Test
    fun thePasswordDialogSubmitsOnlyAPassword() {
        val submitted = mutableListOf<String>()
        val dialog = TorreRixWiFiPasswordInputDialog(activity, "Home") { submitted.add(it) }
        dialog.show()
        dialog.findViewById<View>(R.id.tv_ok)!!.performClick()
        assertTrue(dialog.isShowing)
        assertNotNull(ShadowToast.getLatestToast())
        assertTrue(submitted.isEmpty())

        dialog.findViewById<AppCompatEditText>(R.id.et_content)!!.setText("secret12")
        dialog.findViewById<View>(R.id.tv_ok)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(listOf("secret12"), submitted)
    }

    @Test
    fun theListsViewModelStopsWhereItAsksForTheWifiServiceByAHiddenName() {
        // getSystemService("") gives no service, so the scan and connect calls never run
        assertThrows(NullPointerException::class.java) { TorreRixWifiListViewModel().initialize(activity) }
    }

    @Test
    fun theStepBehindAnAdRunsOnceWhenTheAdCloses() {
        var runs = 0
        TorreRixWifiListViewModel().showAdThenRun(activity) { runs++ }
        ShadowLooper.idleMainLooper()
        assertEquals(0, runs)
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS)
        assertEquals(1, runs)
    }
}
