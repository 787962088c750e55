/*
 * Runs a full-screen sequence: a first splash ad, then a second splash ad, then a chain of
 * fragment dialogs driven by the view model's points, and finally an exit splash ad before the
 * activity finishes. onCreate continues only when the shared SPEND_DESTROY flag is set, and then
 * waits for BusinessHighAdLoader before calling loadFirstSplash. Each ad stage either shows its ad
 * or falls through to the next stage, on a null ecpm or when the coroutine timeout held in
 * splashJob fires. Dialogs get action objects holding this activity and call back into its public
 * show methods. Cross-launch state lives in TorreRixPaymentDataManager statics, which onDestroy
 * sets again after a real run.
 */
package com.ju.lang.page.payment

import android.os.Bundle
import android.text.Spanned
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.ju.lang.ad.TorreRixAdSdk
import com.ju.lang.payment.R
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountPayDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentAmountQueueDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentBannerDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentFailDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentGetMoneyDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentRetainDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSpeedDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentSprintDialog
import com.ju.lang.page.payment.dialog.TorreRixPaymentUserListDialog
import com.ju.lang.page.payment.dialog.TorreRixSpendDiscountSuccessDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.relax.game.business.ad.BusinessHighAdLoader
import com.relax.game.business.config.CommonConfig

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdCacheManager2
import unnamed.AdEcpmListener
import unnamed.AdLoadState
import unnamed.PaymentApi
import unnamed.StateReporter
import unnamed.StringDecoder
import unnamed.WindowStyler

/**
 * The layout is passed to the AppCompatActivity constructor, so it is inflated during
 * super.onCreate; the findViewById calls in onCreate depend on that.
 */
class TorreRixSpendActivity : AppCompatActivity(R.layout.jl_activity_spend) {

    /**
     * Both ads are assigned only in the accepted branch of onCreate; reading them after the
     * immediate-finish branch would throw UninitializedPropertyAccessException.
     */
    lateinit var paymentAd: TorreRixPaymentAd
    lateinit var spendAd: TorreRixPaymentAd

    /**
     * The views are bound only in the accepted branch of onCreate, after the ads are chosen.
     */
    private lateinit var pvProgress: TorreRixPaymentLoadingProgressView
    private lateinit var flAdContainer: FrameLayout
    private lateinit var flAdContainerAgain: FrameLayout
    private lateinit var flHighPriceAdContainer: FrameLayout
    private lateinit var flFragment: FrameLayout
    private lateinit var flBg: FrameLayout
    private lateinit var flFragmentBg: FrameLayout

    /**
     * The splash ad listener and the 5 s timeout can both call showSecondSplash, so
     * firstSplashClose lets its work run once; secondSplashClose does the same for showContent.
     */
    private var firstSplashClose: Boolean = false
    private var secondSplashClose: Boolean = false
    /**
     * Stays true unless onCreate accepts the launch, so onDestroy cleans up only after a real run
     * and not after the immediate finish.
     */
    private var activeClose = true
    /**
     * Cleared the first time each banner is shown, so showSprintDialog shows each banner at most
     * once per activity instance.
     */
    private var canShow99Banner = true
    private var canShow95Banner = true
    /**
     * Written by the exit splash load listener and read by showExitSplash; it stays false until
     * that listener reports a non-null ecpm.
     */
    private var exitSplashLoadSuccess: Boolean = false
    /**
     * Holds the one pending timeout; each ad listener cancels it so the stage that already
     * answered is not overridden when the timer fires.
     */
    private var splashJob: Job? = null

    val viewModel = TorreRixPaymentViewModel(StringDecoder.decode(""))

    /**
     * Exceptions are printed and swallowed, so failing to hide the navigation bar never stops
     * onCreate.
     */
    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null instead of savedInstanceState keeps the fragment manager from restoring
        // fragments, so every launch starts again from the first splash.
        super.onCreate(null)

        // Missing extras fall back to 3 and 1; both values go into shared statics rather than
        // fields of this activity.
        TorreRixPaymentDataManager.COUNT_DOWN_TIME =
            intent.getIntExtra(StringDecoder.decode(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE =
            intent.getIntExtra(StringDecoder.decode(""), 1)

        // The launch runs only when SPEND_DESTROY is true; both branches clear it, so a second
        // launch without onDestroy running finishes at once.
        if (TorreRixPaymentDataManager.SPEND_DESTROY) {
            paymentAd = TorreRixPaymentAdHelper.adByFromType
            spendAd = TorreRixPaymentAdHelper.sparseAdByFromType

            activeClose = false
            TorreRixPaymentDataManager.SPEND_DESTROY = false
            // A zero start time turns off the elapsed-time check in showSprintDialog until
            // something sets it again.
            TorreRixPaymentDataManager.SPRINT_START_TIME = 0
            StateReporter.reportStateEvent(StringDecoder.decode(""))
            WindowStyler.applyTransparentBars(window)
            hideVirtualButton()
            CommonConfig.advertShield = false

            flBg = findViewById(R.id.fl_bg)
            pvProgress = findViewById(R.id.pv_progress)
            flAdContainer = findViewById(R.id.fl_ad_container)
            flAdContainerAgain = findViewById(R.id.fl_ad_container_again)
            flHighPriceAdContainer = findViewById(R.id.fl_high_price_ad_container)
            flFragment = findViewById(R.id.fl_fragment)
            flFragmentBg = findViewById(R.id.fl_content_bg)
            // The progress animation covers ad loading; showFirstSplash pauses it,
            // preLoadSecondSplash(true) resumes it and showSecondSplash stops it.
            pvProgress.startAnimation()

            // Ads start loading only once the high ad loader reports ready.
            BusinessHighAdLoader.runWhenReady {
                loadFirstSplash()
            }
        } else {
            finish()
            TorreRixPaymentDataManager.SPEND_DESTROY = false
        }
    }

    /**
     * A non-null ecpm means the first splash loaded and is shown; null skips straight to the
     * second splash. The listener cancels the 10 s timer, and if the timer fires first the second
     * splash starts without the first.
     */
    private fun loadFirstSplash() {
        AdCacheManager2.loadAd(
            spendAd.firstSplash,
            this,
            flAdContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()

                    if (ecpm != null) {
                        showFirstSplash()
                    } else {
                        preLoadSecondSplash(true)
                    }
                }
            }
        )

        // 超时后直接加载二次开屏
        splashJob = GlobalScope.launch {
            delay(10000)

            preLoadSecondSplash(true)
        }
    }

    /**
     * Both splash ads of spendAd are released once content is reached, and the exit splash is only
     * loaded here; displaying it waits for showExitSplash.
     */
    private fun preLoadExitSplash() {
        AdCacheManager2.release(spendAd.firstSplash)
        AdCacheManager2.release(spendAd.secondSplash)

        AdCacheManager2.loadAd(
            paymentAd.exitSplash,
            this,
            flAdContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    exitSplashLoadSuccess = ecpm != null
                }
            }
        )
    }

    /**
     * showSplash is true when the first splash was skipped or has finished, and false when the
     * first splash only reported an ecpm and is still on screen, so the second splash then loads
     * in the background without being shown.
     */
    private fun preLoadSecondSplash(showSplash: Boolean) {
        // 发起二次开屏请求
        splashJob?.cancel()

        // 是否展示二次开屏
        if (showSplash) {
            // The container cleanup is posted because this method is also reached from the timeout
            // coroutine, which does not run on the UI thread.
            pvProgress.post {
                flAdContainer.removeAllViews()
                flHighPriceAdContainer.removeAllViews()
                flAdContainer.visibility = View.GONE
                flHighPriceAdContainer.visibility = View.GONE
                pvProgress.resumeAnimation()
            }
        }

        AdCacheManager2.loadAd(
            spendAd.secondSplash,
            this,
            flAdContainerAgain,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()

                    // When showSplash is false, the listener only cancels the timer; later display
                    // comes from the call made in showFirstSplash's onReady.
                    if (showSplash) {
                        showSecondSplash(ecpm)
                    }
                }
            }
        )

        // 超时后不展示广告，直接进入内容
        splashJob = GlobalScope.launch {
            // This timer runs whatever showSplash is, so if the load has not answered within 5 s,
            // showSecondSplash(null) goes straight to content.
            delay(5000)

            showSecondSplash(null)
        }
    }

    /**
     * Reports an event, requests an interaction ad, then replaces the fragment area with the pay
     * dialog, which gets the formatted points and an action holding this activity.
     */
    fun showAmountPayDialog() {
        StateReporter.reportStateEvent(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdOne)

        showFragment(
            TorreRixPaymentAmountPayDialog(
                viewModel.formatPoints(viewModel.points),
                AmountPayFragmentAction(this)
            ),
            true
        )
    }

    fun showAmountPayQueueDialog() {
        StateReporter.reportStateEvent(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdOne)

        showFragment(
            TorreRixPaymentAmountQueueDialog(
                viewModel.formatPoints(viewModel.points),
                AmountPayQueueFragmentAction(this)
            ),
            true
        )
    }

    /**
     * A null bottomMargin becomes 110; showSprintDialog passes 1 and 90, and
     * showGetMoneyBannerDialog keeps the default.
     */
    fun showBannerDialog(
        aniPath: String,
        msg: Spanned? = null,
        bottomMargin: Int? = null,
        callback: () -> Unit
    ) {
        showFragment(
            TorreRixPaymentBannerDialog(
                aniPath,
                msg,
                bottomMargin ?: 110,
                callback
            ),
            true
        )
    }

    /**
     * Guarded by secondSplashClose, which is set inside the posted block; the exit splash preload
     * starts at once, outside the post.
     */
    private fun showContent() {
        if (secondSplashClose) return

        // Hides every ad container and the splash background, shows the fragment area and opens
        // the first dialog.
        flAdContainerAgain.post {
            secondSplashClose = true

            flAdContainerAgain.removeAllViews()
            flAdContainerAgain.visibility = View.GONE
            flHighPriceAdContainer.removeAllViews()
            flHighPriceAdContainer.visibility = View.GONE
            flBg.visibility = View.GONE
            flFragmentBg.visibility = View.VISIBLE
            flFragment.visibility = View.VISIBLE
            showSpendDiscountDialog()
        }

        preLoadExitSplash()
    }

    /**
     * If the exit splash has not reported a successful load, the activity finishes at once without
     * showing anything.
     */
    fun showExitSplash() {
        if (!exitSplashLoadSuccess) {
            finish()
            return
        }

        flFragment.visibility = View.GONE

        flAdContainer.visibility = View.VISIBLE
        // onReady finishes the activity; onEcpmUpdated only cancels the 3 s timer below, so
        // finishing then waits for onReady.
        AdCacheManager2.showHighPriceAd(
            this,
            flAdContainer,
            flHighPriceAdContainer,
            paymentAd.exitSplash,
            object : AdLoadState() {
                override fun onReady() {
                    splashJob?.cancel()
                    finish()
                }

                override fun onEcpmUpdated(ecpm: Int?) {
                    super.onEcpmUpdated(ecpm)
                    splashJob?.cancel()
                }
            }
        )

        // Finishes after 3 s unless onEcpmUpdated cancelled this job first.
        splashJob = GlobalScope.launch {
            delay(3000)

            finish()
        }
    }

    /**
     * 支付优惠：向商店下单支付，支付成功展示返现详情，未支付展示失败弹窗
     */
    fun pay(discountId: String, price: String) {
        // The success callback leads to the cashback dialog and the failure callback to the fail
        // dialog, which in turn leads to the exit splash.
        TorreRixAdSdk.instance.getProductLoader().payOrder(
            this,
            0,
            PaymentApi.CommodityOrder(discountId, 1, price),
            { showSpendDiscountSuccessDialog() },
            { showFailDialog() }
        )
    }

    fun showFailDialog() {
        StateReporter.reportStateEvent(StringDecoder.decode(""))
        // Closing the fail dialog reports an event and goes to showExitSplash, which ends the
        // flow.
        showFragment(
            TorreRixPaymentFailDialog {
                StateReporter.reportStateEvent(StringDecoder.decode(""))
                showExitSplash()
            },
            true
        )
    }

    /**
     * Posted so the ad is shown on the UI thread; onReady starts and shows the second splash,
     * while onEcpmUpdated only preloads it with showSplash false.
     */
    private fun showFirstSplash() {
        flAdContainer.post {
            pvProgress.pauseAnimation()

            AdCacheManager2.showHighPriceAd(
                this,
                flAdContainer,
                flHighPriceAdContainer,
                spendAd.firstSplash,
                object : AdLoadState() {
                    override fun onReady() {
                        preLoadSecondSplash(true)
                    }

                    override fun onEcpmUpdated(ecpm: Int?) {
                        preLoadSecondSplash(false)
                    }
                }
            )
        }
    }

    /**
     * Replaces whatever is in fl_fragment. commitNowAllowingStateLoss runs at once and does not
     * throw when state is already saved; any other exception causes one retry with tryAgain false,
     * so the call goes at most two levels deep.
     */
    fun showFragment(fragment: Fragment, tryAgain:Boolean = true) {
        try {
            val ft = supportFragmentManager.beginTransaction()
            ft.setCustomAnimations(
                R.anim.jl_payment_enter_anim,
                R.anim.jl_payment_exit_anim
            )

            ft.replace(R.id.fl_fragment, fragment)
            ft.show(fragment)
            ft.commitNowAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
            if (tryAgain) showFragment(fragment, false)
        }
    }

    fun showGetMoneyBannerDialog() {
        StateReporter.reportStateEvent(StringDecoder.decode(""))
        // The remaining percent is computed from the formatted points, not the raw value, and
        // closing the banner continues to showSprintDialog.
        val addPoints = viewModel.formatPoints(viewModel.addedPoints)
        val points = viewModel.formatPoints(viewModel.points)
        val discountMaxPercent = viewModel.calcRemainingPercent(points)

        val msg = HtmlCompat.fromHtml(
            StringDecoder.decode("") +
                    addPoints +
                    StringDecoder.decode("") +
                    discountMaxPercent +
                    StringDecoder.decode(""),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        showBannerDialog(StringDecoder.decode(""), msg) {
            showSprintDialog()
        }
    }

    fun showGetMoneyDialog() {
        StateReporter.reportStateEvent(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdTwo)

        showFragment(
            TorreRixPaymentGetMoneyDialog(
                GetMoneyFragmentAction(this)
            ),
            true
        )
    }

    fun showRetainDialog() {
        StateReporter.reportStateEvent(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdTwo)

        showFragment(
            TorreRixPaymentRetainDialog(
                viewModel.formatPoints(viewModel.points),
                RetainFragmentAction(this)
            ),
            true
        )
    }

    /**
     * A null ecpm, from a failed load or the 5 s timeout, goes straight to content; otherwise the
     * second splash is shown and content follows its onReady.
     */
    private fun showSecondSplash(ecpm: Int?) {
        if (firstSplashClose) return

        flAdContainerAgain.post {
            pvProgress.stopAnimation()

            firstSplashClose = true
            flAdContainerAgain.visibility = View.VISIBLE

            if (ecpm == null) {
                showContent()
            } else {
                AdCacheManager2.showHighPriceAd(
                    this,
                    flAdContainerAgain,
                    flHighPriceAdContainer,
                    spendAd.secondSplash,
                    object : AdLoadState() {
                        override fun onReady() {
                            super.onReady()

                            showContent()
                        }
                    }
                )
            }
        }
    }

    /**
     * Shows the added points, not the total, unlike the other point dialogs.
     */
    fun showSpeedDialog() {
        StateReporter.reportStateEvent(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, paymentAd.interactionAdOne)

        showFragment(
            TorreRixPaymentSpeedDialog(
                viewModel.formatPoints(viewModel.addedPoints),
                SpeedFragmentAction(this)
            ),
            true
        )
    }

    /**
     * Shows no fragment itself: requestPointInfo receives an action holding this activity, and
     * that action decides what appears next.
     */
    private fun showSpendDiscountDialog() {
        StateReporter.reportStateEvent(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, spendAd.interactionAdOne)

        viewModel.requestPointInfo(SpendDiscountDialogAction(this))
    }

    fun showSpendDiscountSuccessDialog() {
        StateReporter.reportStateEvent(StringDecoder.decode(""))
        viewModel.showInteractionAd(this, spendAd.interactionAdOne)

        showFragment(
            TorreRixSpendDiscountSuccessDialog(
                viewModel.formatPoints(viewModel.points),
                SpendDiscountSuccessCallback(this)
            ),
            true
        )
    }

    /**
     * Example: points 99.2 shows the 99 banner with margin 1; closing it re-enters, the 99 branch
     * is now skipped, 99.2 >= 95 shows the 95 banner with margin 90, and closing that calls
     * addExchangeRate, re-enters and reaches the time check. Points of 96 show only the 95 banner.
     */
    private fun showSprintDialog() {
        val points = viewModel.formatPoints(viewModel.points)
        if (points.toDouble() >= 99 && canShow99Banner) {
            canShow99Banner = false

            StateReporter.reportStateEvent(StringDecoder.decode(""))
            val msg = HtmlCompat.fromHtml(
                StringDecoder.decode(""),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            showBannerDialog(
                StringDecoder.decode(""),
                msg,
                1
            ) {
                showSprintDialog()
            }
        } else if (points.toDouble() >= 95 && canShow95Banner) {
            canShow95Banner = false

            StateReporter.reportStateEvent(StringDecoder.decode(""))
            val msg = HtmlCompat.fromHtml(
                StringDecoder.decode(""),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            showBannerDialog(
                StringDecoder.decode(""),
                msg,
                90
            ) {
                viewModel.addExchangeRate()
                showSprintDialog()
            }
        } else if (TorreRixPaymentDataManager.SPRINT_START_TIME != 0L &&
            (System.currentTimeMillis() - TorreRixPaymentDataManager.SPRINT_START_TIME) >= 895000
        ) {
            showFailDialog()
        } else {
            // Any other case shows the sprint dialog with the current formatted points.
            viewModel.showInteractionAd(this, paymentAd.interactionAdTwo)

            showFragment(
                TorreRixPaymentSprintDialog(
                    points,
                    SprintDialogCallback(this)
                ),
                true
            )
        }
    }

    /**
     * Closing the user list reports an event and goes back to showSprintDialog.
     */
    fun showUserListDialog() {
        StateReporter.reportStateEvent(StringDecoder.decode(""))
        showFragment(
            TorreRixPaymentUserListDialog {
                StateReporter.reportStateEvent(StringDecoder.decode(""))
                showSprintDialog()
            },
            true
        )
    }

    /**
     * Not calling super keeps the back key from finishing the activity, so it only ends through
     * the finish calls in the exit splash and onCreate paths.
     */
    override fun onBackPressed() {
        // do nothing
    }

    /**
     * Runs only after an accepted launch: all cached ads are destroyed and SPEND_DESTROY is set,
     * so the next launch passes the check in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (!activeClose) {
            AdCacheManager2.destroyAll()

            TorreRixPaymentDataManager.SPEND_FIRST_START = true
            TorreRixPaymentDataManager.SPEND_DESTROY = true
        }
    }
}
