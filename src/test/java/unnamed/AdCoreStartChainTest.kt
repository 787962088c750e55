package unnamed

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.yao.guang.base.beans.ali.AliLoginResult
import com.yao.guang.base.beans.ali.IAliCallback

/** What the ad SDK's start (TorreRixAdSdk → SdkFacade, AppBootstrap, PaymentApi) rests on, with no SDK or server behind it. */
@RunWith(RobolectricTestRunner::class)
class AdCoreStartChainTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun sdkStartKeepsTheBuiltConfigAndReportsTheAppFromIt() {
        val config = AdConfig5.builder().setAppName("Walker").setPackageName(app.packageName).setVersionCode(7)
            .setIsDebug(true).setSecret("s3").build()
        SdkFacade.initSdk(app, config)
        assertTrue(SdkFacade.isInitialized())
        assertTrue(Logger3.isEnabled())
        val report = SdkFacade.buildReportJson()
        assertEquals("Walker", report.getString("app_name"))
        assertEquals(7, report.getInt("version_code"))
        assertEquals(CryptoUtils.hash("body" + "s3"), SdkFacade.signRequest("body"))
    }

    @Test
    fun purchasesAnswerUnpaidAndThePaySwitchStaysOff() {
        assertFalse(SdkFacade.isPayEnabled())
        val errors = mutableListOf<String>()
        var paid = false
        val order = PaymentApi.CommodityOrder("vip-month", 1, null)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaymentApi().createOrder(order, { paid = true }, { errors += it })
        PaymentApi().payOrder(activity, 1, order, { paid = true }, { errors += it })
        PaymentApi().queryOrderStatus("order-1", { paid = true }, { errors += it })
        assertFalse(paid)
        assertEquals(3, errors.size)
    }

    @Test
    fun agreementAccountAndSignInChecksStayInForce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val states = mutableListOf<Int>()
        SdkFacade.registerActivityCallback(activity, object : StateListener {
            override fun onStateChanged(state: Int) {
                states += state
            }

            override fun reset() {
                states += -1
            }
        })
        assertEquals(listOf(StateListener.STATE_IDLE), states)

        val unusable = mutableListOf<Boolean>()
        val listener = object : AccountStateListener {
            override fun onAppUnusable() {
                unusable += true
            }

            override fun onCheckResult(isAppUnusable: Boolean) {
                unusable += isAppUnusable
            }
        }
        SdkFacade.initAccount(app, true)
        SdkFacade.checkAccountState(activity, listener)
        SdkFacade.initAccount(app, false)
        SdkFacade.checkAccountState(activity, listener)
        assertEquals(listOf(true, false), unusable)

        var failure: String? = null
        SdkFacade.loginAli(activity, object : IAliCallback {
            override fun onLoginSuccessful(result: AliLoginResult?) {
                failure = null
            }

            override fun onLoginFailure(msg: String?) {
                failure = msg
            }
        })
        assertTrue(failure!!.isNotEmpty())
    }

    @Test
    fun configRequestWithoutAWhiteListedAddressAnswersAtOnceAndMarksTheStore() {
        val answers = mutableListOf<Triple<Boolean, Int, String?>>()
        val callback = object : ResultCallback10 {
            override fun onResult(status: Boolean, lineId: Int, msg: String?) {
                answers += Triple(status, lineId, msg)
            }
        }
        assertFalse(StatusStore(app).isActive())
        AppBootstrap.requestConfig(app, true, "", callback)
        assertEquals(listOf(Triple(false, -1, null as String?)), answers)
        assertTrue(StatusStore(app).isActive())
        assertTrue(AdCacheMapper().getValidAds("reward", 1).isEmpty())
    }
}
