/*
 * Runs a chain of splash ads before a subclass's content page: a first ad loads, a second ad
 * follows, and only then is the content container shown and an exit ad preloaded. Timeout
 * coroutines race the ad callbacks, and each new stage cancels the pending job in loadJob so the
 * slower path is dropped. Timeouts fire on a background dispatcher, so views are touched only
 * inside post blocks. Subclasses supply the binding, the ad set and their view and data setup,
 * while flags in TorreRixPaymentDataManager control when a new instance may start.
 */
package com.ju.lang.page.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.BarUtils
import com.ju.lang.page.payment.data.TorreRixPaymentAd
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.view.TorreRixPaymentLoadingProgressView
import com.ju.lang.page.payment.viewmodel.TorreRixPaymentViewModel
import com.ju.lang.payment.R
import com.relax.game.business.ad.BusinessHighAdLoader
import com.relax.game.business.config.CommonConfig
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AdCacheManager2
import unnamed.AdCallbacks
import unnamed.AdEcpmListener
import unnamed.AdLoadState
import unnamed.StringCipher
import unnamed.WindowStyler

abstract class BaseActivity<T : ViewBinding> : Activity() , AdCallbacks{
    private lateinit var backupContainer: FrameLayout
    private var loadingView: TorreRixPaymentLoadingProgressView? = null
    private lateinit var ad: TorreRixPaymentAd
    /**
     * Holds the current timeout coroutine; every stage cancels it before starting its own, so only
     * one timeout is pending at a time.
     */
    private var loadJob: Job? = null
    private lateinit var secondSplashContainer: FrameLayout
    private lateinit var exitSplashContainer: FrameLayout
    private lateinit var firstSplashContainer: FrameLayout
    private lateinit var contentContainer: FrameLayout
    /**
     * Each of these two flags is set inside a post block, so its stage runs at most once even when
     * a callback and a timeout both reach it.
     */
    private var secondSplashShown = false
    private var mainAdShown = false
    private var exitAdLoaded = false

    lateinit var binding: ViewBinding

    private val viewModel = TorreRixPaymentViewModel(null)
    private var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        firstSplashContainer = findViewById(R.id.fl_ad_container)
        secondSplashContainer = findViewById(R.id.fl_ad_container_again)
        backupContainer = findViewById(R.id.fl_high_price_ad_container)
        exitSplashContainer = findViewById(R.id.fl_bg)
        contentContainer = findViewById(R.id.fl_fragment)
        initAds()
    }

    private fun initAds() {
        // Shared settings are overwritten from the launching intent, with 3 and 1 as defaults when
        // the extras are missing.
        TorreRixPaymentDataManager.COUNT_DOWN_TIME = intent.getIntExtra(StringCipher.encrypt(""), 3)
        TorreRixPaymentDataManager.FROM_TYPE = intent.getIntExtra(StringCipher.encrypt(""), 1)
        // The activity continues only when DESTROY is true, which onDestroy sets after an
        // initialized instance is destroyed; otherwise it finishes right away without setting up
        // ads.
        if (!TorreRixPaymentDataManager.DESTROY) {
            finish()
            TorreRixPaymentDataManager.DESTROY = false
            return
        }
        ad = createAd()
        // Marks this instance as owner of ad cleanup, so an instance that finished early does not
        // destroy the shared ad cache.
        initialized = true
        TorreRixPaymentDataManager.DESTROY = false
        TorreRixPaymentDataManager.SPRINT_START_TIME = 0
        initView()
        WindowStyler.applyTransparentBars(window)
        hideNavBar()
        CommonConfig.advertShield = false
        // The first splash waits until the business ad loader reports it is ready.
        BusinessHighAdLoader.runWhenReady {
            loadFirstSplash()
        }

        initData()
        onFailAd {
            onCloseAd {
                onShowAd {
                    onRewardAd { }
                }
            }
        }
    }

    override fun onCloseAd(callback: () -> Unit) {
    }

    fun loadFirstSplash() {
        AdCacheManager2.loadAd(
            ad.firstSplash,
            this,
            firstSplashContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(cpm: Int?) {
                    // The ad answered before the 5-second timeout, so that timeout must not also
                    // start the second stage.
                    loadJob?.cancel()
                    if (cpm != null) {
                        showFirstSplash()
                    } else {
                        loadSecondSplash(true)
                    }
                }

            })
        // If no ecpm arrives within 5 seconds, the first ad is skipped and the flow moves to the
        // second splash.
        loadJob = GlobalScope.launch {
            delay(5000)
            loadSecondSplash(true)
        }
    }

    open fun showFirstSplash() {
        firstSplashContainer.post {
            // The loading animation pauses while the first ad covers it and resumes in
            // loadSecondSplash.
            loadingView?.pauseAnimation()
            AdCacheManager2.showHighPriceAd(
                this,
                firstSplashContainer,
                backupContainer,
                ad.firstSplash,
                object : AdLoadState() {
                    override fun onReady() {
                        // Once the first ad is done, its containers are cleared and the second ad
                        // is shown when it loads.
                        loadSecondSplash(true)
                    }

                    override fun onEcpmUpdated(ecpm: Int?) {
                        // An ecpm update only preloads the second ad; the first stays visible
                        // because remainTime is false.
                        loadSecondSplash(false)
                    }

                })
        }

    }

    fun showMainPage() {
        if (mainAdShown) {
            return
        }
        // The main-page guard is set inside the post block, so all view changes and
        // onMainPageShown run on the main thread.
        secondSplashContainer.post {
            mainAdShown = true
            secondSplashContainer.removeAllViews()
            secondSplashContainer.visibility = View.GONE
            backupContainer.removeAllViews()
            backupContainer.visibility = View.GONE
            exitSplashContainer.visibility = View.GONE
            contentContainer.visibility = View.VISIBLE
            onMainPageShown()
        }
        // Preloading starts as soon as the guard passes, without waiting for the posted view
        // changes.
        loadExitSplash()
    }
    override fun onDestroy() {
        super.onDestroy()
        if (initialized) {
            AdCacheManager2.destroyAll()
            // Resets the shared flags so the next instance passes the DESTROY check in initAds.
            TorreRixPaymentDataManager.FIRST_START = true
            TorreRixPaymentDataManager.DESTROY = true
        }
    }

    fun loadExitSplash() {
        //提前释放其他广告
        AdCacheManager2.release(ad.firstSplash)
        AdCacheManager2.release(ad.secondSplash)

        // The exit ad reuses the first splash container, which was already emptied and hidden when
        // the second stage began.
        AdCacheManager2.loadAd(ad.exitSplash, this, firstSplashContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(cpm: Int?) {
                    if (cpm != null) {
                        exitAdLoaded = true
                    } else {
                        exitAdLoaded = false
                    }
                }
            })
    }


    fun loadSecondSplash(remainTime: Boolean) {

        loadJob?.cancel()
        // Only when true is the first ad torn down and the second ad shown on load; false just
        // preloads it.
        if (remainTime) {
            firstSplashContainer.post {
                loadingView?.resumeAnimation()
                firstSplashContainer.removeAllViews()
                backupContainer.removeAllViews()
                firstSplashContainer.visibility = View.GONE
                backupContainer.visibility = View.GONE
            }
        }

        AdCacheManager2.loadAd(
            ad.secondSplash, this, secondSplashContainer,
            object : AdEcpmListener {
                override fun onAdEcpm(cpm: Int?) {
                    loadJob?.cancel()
                    if (remainTime) {
                        showSecondSplash(cpm)
                    }
                }

            })

        // Fallback of 10 seconds: showSecondSplash(null) goes straight to the main page.
        loadJob = GlobalScope.launch {

            delay(10000)
            showSecondSplash(null)
        }
    }

    fun showSecondSplash(cpm: Int?) {

        if (secondSplashShown) {
            return
        }
        secondSplashContainer.post {
            loadingView?.stopAnimation()
            secondSplashShown = true
            secondSplashContainer.visibility = View.VISIBLE
            // A null cpm means no ad is available or the timeout fired, so the content page opens
            // at once.
            if (cpm == null) {
                showMainPage()
            } else {
                AdCacheManager2.showHighPriceAd(
                    this,
                    secondSplashContainer,
                    backupContainer,
                    ad.secondSplash,
                    object : AdLoadState() {
                        override fun onReady() {
                            super.onReady()
                            // The main page opens when the high-price ad reports onReady.
                            showMainPage()
                        }
                    }
                )
            }
        }

    }
    abstract fun initView()

    abstract fun initData()

    abstract fun onMainPageShown()

    abstract fun inflateBinding(): T

    abstract fun createAd() : TorreRixPaymentAd

    fun hideNavBar() {
        // Exceptions from hiding the navigation bar are printed and ignored, so setup continues.
        try {
            BarUtils.setNavBarVisibility(this, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }



}
