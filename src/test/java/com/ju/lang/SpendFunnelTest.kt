package com.ju.lang

import android.content.Intent
import android.view.InflateException
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ju.lang.page.payment.TorreRixPaymentActivity
import com.ju.lang.page.payment.TorreRixSpendActivity
import com.ju.lang.page.payment.TorreRixWxPacketActivity
import com.ju.lang.page.payment.dialog.TorreRixWxWalletDialog
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The payment screens that a watched ad opens (`TorreRixPaymentViewModel.startPaymentActivity`, by the funnel's group).
 * No ad fills here, so the tests start each screen as the view model does.
 */
@RunWith(RobolectricTestRunner::class)
class SpendFunnelTest {

    private fun startedBy(groupType: String?): Intent {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TorreRixPaymentViewModel(groupType).startPaymentActivity(host)
        return shadowOf(host).nextStartedActivity
    }

    private fun FragmentActivity.shown() = supportFragmentManager.findFragmentById(R.id.fl_fragment)

    @Test
    fun spendAndPaymentScreensStopOnTheLoadingBarsHiddenColour() {
        val intent = startedBy(null)
        assertEquals(TorreRixPaymentActivity::class.java.name, intent.component!!.className)

        // both screens hold the loading bar, which parses a hidden colour ("") when it is made
        for (screen in listOf(Robolectric.buildActivity(TorreRixPaymentActivity::class.java, intent),
            Robolectric.buildActivity(TorreRixSpendActivity::class.java))) {
            val stop = assertThrows(InflateException::class.java) { screen.setup() }
            assertTrue(stop.cause?.cause?.cause is StringIndexOutOfBoundsException)
        }
    }

    @Test
    fun wxPacketScreenOpensThePacketListThenTheWallet() {
        val intent = startedBy("wx")
        assertEquals(TorreRixWxPacketActivity::class.java.name, intent.component!!.className)

        // the packet opens by itself when its countdown ends, then the list opens its first packet
        val packet = Robolectric.buildActivity(TorreRixWxPacketActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)

        // offline, the points request falls back to the code's own 88 points: the wallet shows them
        val wallet = packet.shown() as TorreRixWxWalletDialog
        assertEquals("88.0000", wallet.requireView().findViewById<TextView>(R.id.tv_money_value).text.toString())
    }
}
