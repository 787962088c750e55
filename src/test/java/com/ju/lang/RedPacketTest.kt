package com.ju.lang

import android.view.InflateException
import android.widget.TextView
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.TorreRixPacketActivity
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.data.TorreRixPacketWeChatData
import com.ju.lang.web.page.dialog.TorreRixPacketLuckDrawDialog
import com.ju.lang.web.page.viewmodel.TorreRixPacketLuckDrawViewModel
import com.ju.lang.web.page.viewmodel.TorreRixPacketViewModel
import com.torrerix.component.activity.ComponentTabActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RedPacketTest {
    private val dataManager = TorreRixPacketDataManager.instance

    @After
    fun forgetTheUser() {
        dataManager.userTotalPoint = 0
        dataManager.weChatData = null
        dataManager.requestIndex = false
    }

    @Test
    fun theRedPacketHomeShowsThePointsAndAWonPrizeIsCredited() {
        val launcher = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        val viewModel = TorreRixPacketViewModel()
        viewModel.openLuckPacket(launcher)
        val opened = shadowOf(launcher).nextStartedActivity
        assertEquals(TorreRixPacketActivity::class.java.name, opened.component!!.className)

        dataManager.userTotalPoint = 1200
        val packet = Robolectric.buildActivity(TorreRixPacketActivity::class.java, opened).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("1200", packet.findViewById<TextView>(R.id.tv_point).text.toString())
        assertEquals("0.12元", packet.findViewById<TextView>(R.id.tv_money).text.toString())
        // offline, the home data does not come, so it is asked for again next time
        assertFalse(dataManager.requestIndex)

        packet.findViewById<TextView>(R.id.tv_lottery).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is TorreRixPacketLuckDrawDialog)

        viewModel.handleLuckResult(packet, TorreRixPacketLuckResultData(2, 300, null, 3, null))
        assertEquals(1500, dataManager.userTotalPoint)
    }

    @Test
    fun theLotteryVideoStopsOnItsLoadingDialogsHiddenColourBeforeTheAd() {
        val packet = Robolectric.buildActivity(TorreRixPacketActivity::class.java).setup().get()
        // the loading dialog's progress view parses a hidden colour ("") when it is made
        val stop = assertThrows(InflateException::class.java) {
            TorreRixPacketLuckDrawViewModel().playLuckCompAd(packet) { _, _ -> }
        }
        assertTrue(stop.cause?.cause?.cause is StringIndexOutOfBoundsException)
    }

    @Test
    fun aWithdrawRuleIsShownInsteadOfAWithdrawAndOfflineNothingIsPaid() {
        val packet = Robolectric.buildActivity(TorreRixPacketActivity::class.java).setup().get()
        val viewModel = TorreRixPacketViewModel()
        dataManager.weChatData = TorreRixPacketWeChatData("", "Ann")
        dataManager.userTotalPoint = 5000

        viewModel.cashItemTx(packet, 7L, "满3天可提现")
        assertEquals("满3天可提现", ShadowToast.getTextOfLatestToast())

        viewModel.cashItemTx(packet, 7L, "")
        ShadowLooper.idleMainLooper()
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(5000, dataManager.userTotalPoint)
    }

    @Test
    fun requestsAreThrottledToOneInFiveSeconds() {
        val viewModel = TorreRixPacketViewModel()
        assertTrue(viewModel.canRequestNow())
        assertFalse(viewModel.canRequestNow())
    }
}
