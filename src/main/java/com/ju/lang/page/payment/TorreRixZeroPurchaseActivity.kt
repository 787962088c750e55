/*
 * Runs a full-screen, ad-driven product giveaway: a first splash ad loads and shows, then a
 * second, and only after that does the fragment container appear with a cycle of stage dialogs.
 * Each dialog button plays a full-screen video through the view model, and its finish callback
 * opens the next dialog: intro, product, spell-out, success, then the next stage. All timeouts
 * share the one splashJob, and each ad callback cancels the pending timer before moving on.
 * Leaving goes through an exit splash that is preloaded when the content appears.
 */
package com.ju.lang.page.payment

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseFirstDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseSecondDialog
import com.ju.lang.page.payment.dialog.TorreRixZeroPurchaseThirdDialog
import com.ju.lang.page.payment.handler.TorreRixPaymentAdHelper
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import com.blankj.utilcode.util.BarUtils
import com.torrerix.component.util.GlideUtils
import com.relax.game.business.ad.BusinessHighAdLoader
import com.relax.game.business.config.CommonConfig
import com.relax.game.business.data.BusinessAdData
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdCacheManager2
import unnamed.AdEcpmListener
import unnamed.AdLoadState
import unnamed.StateReporter
import unnamed.StringCipher
import unnamed.WindowStyler

class TorreRixZeroPurchaseActivity : AppCompatActivity(R.layout.jl_activity_zero_purchase) {
    private lateinit var bgLayout: FrameLayout
    private lateinit var adContainer: FrameLayout
    private lateinit var adContainerAgain: FrameLayout
    private lateinit var highPriceAdContainer: FrameLayout
    private lateinit var fragmentContainer: FrameLayout
    /**
     * Set inside the posted block of showContent. Once it is true, later calls to showContent
     * return early.
     */
    private var contentShown = false

    /**
     * Starts at 0 before any dialog. showStageDialog keeps it in 1..3 by wrapping 4 back to 1.
     */
    private var stage = 0
    /**
     * True only when the exit splash load reported a non-null eCPM. If it is false, showExitSplash
     * finishes the activity without an ad.
     */
    private var exitSplashLoaded = false
    /**
     * Holds the single pending timeout coroutine. Each new timeout replaces it, and ad callbacks
     * cancel it so a late timer does not advance the flow a second time.
     */
    private var splashJob: Job? = null
    /**
     * Keeps the second splash from showing twice when both its load callback and its 10 s timeout
     * fire.
     */
    private var secondSplashShown = false

    private val viewModel = TorreRixPaymentViewModel(null)
    private lateinit var splashAd: TorreRixPaymentAd
    private lateinit var exitSplashAd: TorreRixPaymentAd
    private lateinit var product: TorreRixZeroPurchaseProductData
    /**
     * Stays true if onCreate returns early. In that case onDestroy leaves the shared ad cache and
     * the shared flags untouched.
     */
    private var adsPrepared = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)

        // If the extra is missing, the default 3 is used. An explicit 0 is also replaced by 3.
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = intent.getIntExtra(StringCipher.decode(""), 3)
        if (TorreRixPaymentDataManager.COUNT_DOWN_TIME == 0) {
            TorreRixPaymentDataManager.COUNT_DOWN_TIME = 3
        }
        TorreRixPaymentDataManager.FROM_TYPE = intent.getIntExtra(StringCipher.decode(""), 1)

        stage = 0
        // Every visit starts stage 1 with a fresh product pool.
        TorreRixZeroPurchaseData.currentList.clear()
        TorreRixZeroPurchaseData.reInitRandomList()
        // The flow goes on only when the shared DESTROY flag is set. Otherwise this instance
        // finishes at once.
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        }

        exitSplashAd = TorreRixPaymentAdHelper.adByFromType
        splashAd = TorreRixPaymentAdHelper.buildMinimalAd()
        adsPrepared = false

        // Clearing the flag makes any second instance that starts while this one is alive finish
        // at once. onDestroy sets the flag again.
        TorreRixPaymentDataManager.DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0L

        StateReporter.reportState(StringCipher.decode(""))
        WindowStyler.applyTransparentBars(window)
        hideVirtualButton()
        CommonConfig.advertShield = false


        bgLayout = findViewById(R.id.fl_bg)
        adContainer = findViewById(R.id.fl_ad_container)
        adContainerAgain = findViewById(R.id.fl_ad_container_again)
        highPriceAdContainer = findViewById(R.id.fl_high_price_ad_container)
        fragmentContainer = findViewById(R.id.fl_fragment)
        val root = findViewById<ConstraintLayout>(R.id.root)
        GlideUtils.loadBackground(StringCipher.decode(""), root)

        // The first splash load waits until the high-price loader reports that it is ready.
        BusinessHighAdLoader.runWhenReady {
            loadFirstSplash()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!adsPrepared) {
            AdCacheManager2.destroyAll()
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }

    /**
     * A non-null eCPM shows the first splash. A null eCPM, or 5 s with no callback, moves on to
     * the second splash with origin true, which also clears the first splash's views.
     */
    private fun loadFirstSplash() {
        AdCacheManager2.loadAd(
            splashAd.firstSplash, this, adContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    // Cancels the 5 s timer so it cannot call preLoadSecondSplash a second time.
                    splashJob?.cancel()

                    if (ecpm != null) {
                        showFirstSplash()
                    } else {
                        preLoadSecondSplash(true)
                    }
                }
            }
        )

        // Fall back to the second splash if the first one does not load in time
        splashJob = GlobalScope.launch {
            delay(5000)
            preLoadSecondSplash(true)
        }
    }

    /**
     * onReady continues with origin true and tears down the first splash. onEcpmUpdated only
     * preloads the second splash with origin false, so the first splash stays on screen.
     */
    private fun showFirstSplash() {
        adContainer.post {
            AdCacheManager2.showHighPriceAd(
                this,
                adContainer,
                highPriceAdContainer,
                splashAd.firstSplash,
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
     * When origin is true, the second splash is shown once it loads. When it is false, the load
     * result is ignored, but the 10 s timer still calls showSecondSplash(null) unless a later call
     * with origin true replaces that timer.
     */
    private fun preLoadSecondSplash(origin: Boolean) {
        splashJob?.cancel()

        if (origin) {
            adContainer.post {
                adContainer.removeAllViews()
                highPriceAdContainer.removeAllViews()
                adContainer.visibility = View.GONE
                highPriceAdContainer.visibility = View.GONE
            }
        }

        AdCacheManager2.loadAd(
            splashAd.secondSplash, this, adContainerAgain,
            object : AdEcpmListener {
                override fun onAdEcpm(ecpm: Int?) {
                    splashJob?.cancel()

                    if (!origin) return

                    showSecondSplash(ecpm)
                }
            }
        )

        // If nothing arrives within 10 s, the flow skips the second ad and goes straight to the
        // content.
        splashJob = GlobalScope.launch {
            delay(10_000)
            showSecondSplash(null)
        }
    }

    /**
     * A null eCPM goes straight to showContent. Otherwise the content appears only after the
     * second ad's onReady.
     */
    private fun showSecondSplash(ecpm: Int?) {
        if (secondSplashShown) return
        adContainerAgain.post {
            secondSplashShown = true
            adContainerAgain.visibility = View.VISIBLE

            if (ecpm == null) {
                showContent()
                return@post
            }

            AdCacheManager2.showHighPriceAd(
                this, adContainerAgain, highPriceAdContainer, splashAd.secondSplash,
                object : AdLoadState() {
                    override fun onReady() {
                        super.onReady()
                        showContent()
                    }
                })
        }
    }

    /**
     * Clears every ad container and the background, shows the fragment container, and starts stage
     * 1. The exit splash preload starts right away, outside the posted block.
     */
    private fun showContent() {
        if (contentShown) return
        adContainerAgain.post {
            contentShown = true

            adContainerAgain.removeAllViews()
            adContainerAgain.visibility = View.GONE
            highPriceAdContainer.removeAllViews()
            highPriceAdContainer.visibility = View.GONE
            bgLayout.visibility = View.GONE

            fragmentContainer.visibility = View.VISIBLE

            showStageDialog()
        }

        preLoadExitSplash()
    }

    /**
     * The first and second splash ads are released before the exit splash loads into adContainer,
     * which is hidden at this point.
     */
    private fun preLoadExitSplash() {
        AdCacheManager2.release(splashAd.firstSplash)
        AdCacheManager2.release(splashAd.secondSplash)

        AdCacheManager2.loadAd(exitSplashAd.exitSplash, this, adContainer, object : AdEcpmListener {
            override fun onAdEcpm(ecpm: Int?) {
                exitSplashLoaded = ecpm != null
            }
        })
    }

    /**
     * An unloaded exit splash finishes the activity at once. A loaded one is shown over the hidden
     * fragments, and the activity finishes on onReady or after 3 s.
     */
    private fun showExitSplash() {
        if (!exitSplashLoaded) {
            finish()
            return
        }

        fragmentContainer.visibility = View.GONE
        adContainer.visibility = View.VISIBLE
        AdCacheManager2.showHighPriceAd(this, adContainer, highPriceAdContainer, exitSplashAd.exitSplash, object : AdLoadState() {
            override fun onReady() {
                splashJob?.cancel()
                finish()
            }

            // Cancelling the 3 s timer keeps the activity open until this ad's onReady.
            override fun onEcpmUpdated(ecpm: Int?) {
                super.onEcpmUpdated(ecpm)
                splashJob?.cancel()
            }
        })

        splashJob = GlobalScope.launch {
            delay(3_000)
            finish()
        }
    }

    /**
     * The first parameter limits retries: a failed transaction is tried once more with first set
     * to false, and a second failure is only logged.
     */
    private fun showFragment(fragment: Fragment, first: Boolean = true) {
        try {
            supportFragmentManager.beginTransaction().run {
                setCustomAnimations(
                    R.anim.jl_payment_enter_anim,
                    R.anim.jl_payment_exit_anim
                )
                replace(R.id.fl_fragment, fragment)
                show(fragment)
                // Commits synchronously and tolerates state loss, so the dialog appears even when
                // the activity state has already been saved.
                commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (first) {
                showFragment(fragment, false)
            }
        }
    }

    private fun hideVirtualButton() {
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first callback plays a video and then moves on to the next stage. The second reports and
     * leaves through the exit splash.
     */
    private fun showSpellOutSuccessDialog() {
        when (stage) {
            1, 2, 3 -> StateReporter.reportStateUpdate(StringCipher.decode(""))
        }

        val dialog = TorreRixZeroPurchaseThirdDialog({
            viewModel.watchAdForPoints(
                this,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type, splashAd.videoAdOne, 0),
                splashAd.interactionAdOne,
                onFinished = {
                    showStageDialog()
                }
            )
        }, {
            StateReporter.reportStateUpdate(StringCipher.decode(""))
            showExitSplash()
        })

        showFragment(dialog)
    }

    private fun showSpellOutDialog() {
        when (stage) {
            1, 2, 3 -> StateReporter.reportStateUpdate(StringCipher.decode(""))
        }
        // Reuses the product chosen in showZeroPurchaseDialog, which always runs earlier in this
        // chain, so the lateinit field is set. It passes 1 where the product dialog passes 0.
        val fragment = TorreRixZeroPurchaseSecondDialog(product, 1, stage, {
            viewModel.watchAdForPoints(
                this,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type, splashAd.videoAdOne, 0),
                splashAd.interactionAdOne,
                onFinished = {
                    showSpellOutSuccessDialog()
                }
            )
        })
        showFragment(fragment)
    }

    // Cycles through stages 1..3, starting over with fresh lists after the third
    private fun showStageDialog() {
        // For example, stage 0 becomes 1. Stage 3 becomes 4, which wraps to 1 and rebuilds both
        // lists for a new round.
        if (++stage > 3) {
            stage = 1
            TorreRixZeroPurchaseData.currentList.clear()
            TorreRixZeroPurchaseData.reInitRandomList()
        }

        Log.d(StringCipher.decode(""), "$stage")
        Log.d(StringCipher.decode(""), "${StringCipher.decode("")}${TorreRixZeroPurchaseData.randomList}")
        Log.d(
            StringCipher.decode(""),
            StringCipher.decode("") + TorreRixZeroPurchaseData.currentList
        )
        // Only stage 1 shows the intro dialog before the product. Stages 2 and 3 go straight to
        // the product dialog.
        if (stage == 1) {
            StateReporter.reportStateUpdate(StringCipher.decode(""))
            val dialog = TorreRixZeroPurchaseFirstDialog({
                viewModel.watchAdForPoints(
                    this,
                    BusinessAdData(TorreRixAdType.FULL_VIDEO.type, splashAd.videoAdOne, 0),
                    splashAd.interactionAdOne,
                    onFinished = {
                        showZeroPurchaseDialog()
                    }
                )
            })
            showFragment(dialog)
        } else if (stage <= 3) {
            showZeroPurchaseDialog()
        }
    }

    //商品0元购
    private fun showZeroPurchaseDialog() {
        when (stage) {
            1, 2, 3 -> StateReporter.reportStateUpdate(StringCipher.decode(""))
        }
        // The chosen product is stored in the field so that the spell-out dialog that follows
        // shows the same item.
        product = TorreRixZeroPurchaseData.getRandomProduct()

        val fragment = TorreRixZeroPurchaseSecondDialog(product, 0, stage, {
            viewModel.watchAdForPoints(
                this,
                BusinessAdData(TorreRixAdType.FULL_VIDEO.type, splashAd.videoAdOne, 0),
                splashAd.interactionAdOne,
                onFinished = {
                    showSpellOutDialog()
                }
            )
        })
        showFragment(fragment)
    }
}
