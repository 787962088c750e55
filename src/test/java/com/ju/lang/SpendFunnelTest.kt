package com.ju.lang

import android.content.Intent
import android.view.InflateException
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import adstandin.PlaceholderAd
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.BaseActivity
import com.ju.lang.page.payment.TorreRixPaymentActivity
import com.ju.lang.page.payment.TorreRixSpendActivity
import com.ju.lang.page.payment.TorreRixWxPacketActivity
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.dialog.TorreRixWxWalletDialog
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlActivityZeroPurchaseBinding
import com.relax.game.business.data.BusinessAdData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The payment screens that a watched ad opens (`TorreRixPaymentViewModel.watchAdForPoints`, then the screen of the
 * funnel's group). The relax stand-in fills each video with the placeholder, which plays out after five seconds.
 */
@RunWith(RobolectricTestRunner::class)
class SpendFunnelTest {

    private var finished = 0

    private fun watchVideo(groupType: String?): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TorreRixPaymentViewModel(groupType).watchAdForPoints(
            host, BusinessAdData(TorreRixAdType.FULL_VIDEO.type, "video", 0), "interaction") { finished++ }
        ShadowLooper.idleMainLooper()
        return host
    }

    private fun startedBy(groupType: String?): Intent {
        val host = watchVideo(groupType)
        ShadowLooper.idleMainLooper(PlaceholderAd.VIDEO_MILLIS, TimeUnit.MILLISECONDS)
        assertEquals(1, finished)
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
    fun aVideoClosedBeforeItEndsOpensNoScreen() {
        val host = watchVideo("wx")
        val video = ShadowDialog.getLatestDialog()
        assertTrue(video.isShowing)
        video.findViewById<ViewGroup>(android.R.id.content).touchables.filterIsInstance<Button>().single().performClick()
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)

        assertEquals(0, finished)
        assertNull(shadowOf(host).nextStartedActivity)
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

    @Test
    fun aScreenOnTheSplashBaseGoesFromItsSplashesToItsContent() {
        TorreRixPaymentDataManager.DESTROY = true
        val screen = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        val layout = screen.binding as JlActivityZeroPurchaseBinding
        // offline no splash fills: each one's wait (5 s, then 10 s, in real time) runs out and the content shows
        repeat(16) {
            Thread.sleep(1000)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(1, screen.mainPageShown)
        assertEquals(View.GONE, layout.adContainer.visibility)
        assertEquals(View.GONE, layout.adContainerAgain.visibility)
        assertEquals(View.VISIBLE, layout.fragment.visibility)
    }
}

/** A screen on the payment splash base, in the zero-purchase screen's layout, which holds the base's containers. */
class SplashScreen : BaseActivity<JlActivityZeroPurchaseBinding>() {
    var mainPageShown = 0
    override fun inflateBinding() = JlActivityZeroPurchaseBinding.inflate(layoutInflater)
    override fun createAd() = TorreRixPaymentAdHelper.adByFromType
    override fun initView() {}
    override fun initData() {}
    override fun onMainPageShown() { mainPageShown++ }
    override fun onShowAd(callback: () -> Unit) {}
    override fun onRewardAd(callback: () -> Unit) {}
    override fun onFailAd(callback: () -> Unit) {}
}
