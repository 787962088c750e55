/*
 * Wraps SdkFacade, SdkBridge and AppBootstrap behind one lazily created singleton, reached through
 * TorreRixAdSdk.instance. Setup begins with buildParams, which produces an AppConfig2. init or
 * initAsync then turns that into an AdConfig5 through buildConfig, which also stores the config's
 * listener and logging flag for getConfig and isDebug to read later. Most other methods forward
 * their arguments to the facade unchanged, and the callback methods adapt the facade's listener
 * interfaces to Kotlin lambdas. The only state held here is three plain fields: config, isDebug
 * and adStatusCallback.
 */
package com.ju.lang.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.ju.lang.ad.constants.TorreRixAdSource
import com.ju.lang.ad.constants.TorreRixAgreementState
import com.yao.guang.base.beans.UserInfo
import com.yao.guang.base.beans.ali.AliLoginResult
import com.yao.guang.base.beans.ali.IAliCallback
import com.yao.guang.base.beans.wx.IWxCallback
import com.yao.guang.base.beans.wx.WxLoginResult
import org.json.JSONObject
import unnamed.AccountStateListener
import unnamed.AdCacheMapper
import unnamed.AdConfig5
import unnamed.AdStatusListener
import unnamed.AdViewProvider
import unnamed.AppBootstrap
import unnamed.AppConfig2
import unnamed.CancelMaterialInfo
import unnamed.DeviceIds
import unnamed.ResultCallback10
import unnamed.SdkBridge
import unnamed.SdkFacade
import unnamed.StateListener
import unnamed.StringCipher
import unnamed.ViewFactory2
import unnamed.PaymentApi
import unnamed.TextDigest

/**
 * The private constructor leaves the companion's lazy instance as the only way to obtain this
 * class.
 */
class TorreRixAdSdk private constructor() {

    /**
     * Because buildConfig runs before SdkFacade.initSdk, config and isDebug already reflect cfg
     * when the facade receives its configuration, and a repeated call overwrites them.
     */
    fun init(app: Application, cfg: AppConfig2) {
        SdkFacade.initSdk(app, buildConfig(cfg))
    }

    /**
     * Forwards the application and the flag to SdkFacade.initAccount without touching any field of
     * this class.
     */
    fun setDisabled(context: Application, disabled: Boolean) {
        SdkFacade.initAccount(context, disabled)
    }

    private fun buildConfig(cfg: AppConfig2): AdConfig5 {
        // If cfg.listener is null, config becomes null here, so the next getConfig call creates a
        // ViewFactory2 instead.
        config = cfg.listener
        // isLoggingEnabled feeds both this field and setIsDebug below, while setIsLoggingEnabled
        // reads the separate loggingEnabled property.
        isDebug = cfg.isLoggingEnabled

        // Each setter copies one AppConfig2 property. baseUrl is used for both setBaseUrl and
        // setDefaultUrl, and preload is fixed to false whatever the caller set.
        return AdConfig5
            .builder()
            .setRetryCount(cfg.retryCount)
            .setIsDebug(cfg.isLoggingEnabled)
            .setIsLoggingEnabled(cfg.loggingEnabled)
            .setUserAgent(cfg.userAgent)
            .setCacheDir(cfg.cacheDir)
            .setSecret(cfg.secret)
            .setApiKey(cfg.apiKey)
            .setBaseUrl(cfg.baseUrl)
            .setChannel(cfg.channel)
            .setLanguage(cfg.language)
            .setRegion(cfg.region)
            .setTheme(cfg.theme)
            .setFontScale(cfg.fontScale)
            .setEnableCache(cfg.enableCache)
            .setTimeoutSec(cfg.timeoutSec)
            .setMaxConnections(cfg.maxConnections)
            .setNightMode(cfg.nightMode)
            .setHeaderText(cfg.headerText)
            .setFooterText(cfg.footerText)
            .setIsTest(cfg.isTest)
            .setIsMultiple(cfg.isMultiple)
            .setAnimationEnabled(cfg.animationEnabled)
            .setLocation(cfg.location)
            .setHelpUrl(cfg.helpUrl)
            .setPrivacyUrl(cfg.privacyUrl)
            .setServiceUrl(cfg.serviceUrl)
            .setTitle(cfg.title)
            .setMinTabWidthDp(cfg.minTabWidthDp)
            .setDefaultUrl(cfg.baseUrl)
            .setDebug(cfg.debug)
            .setStatusCallback(cfg.statusCallback)
            .setAutoRefresh(cfg.autoRefresh)
            .setRefreshSec(cfg.refreshSec)
            .setLanguageCode(cfg.languageCode)
            .setContestId(cfg.contestId)
            .setVendor(cfg.vendor)
            .setPositionV2(cfg.positionV2)
            .setPositionV3(cfg.positionV3)
            .setRootView(cfg.rootView)
            .setAppName(cfg.appName)
            .setAppVersion(cfg.appVersion)
            .setVersionCode(cfg.versionCode)
            .setPackageName(cfg.packageName)
            .setPlatform(cfg.platform)
            .setSubChannel(cfg.subChannel)
            .setHost(cfg.host)
            .setScheme(cfg.scheme)
            .setLocale(cfg.locale)
            .setTimezone(cfg.timezone)
            .setCountry(cfg.country)
            .setCity(cfg.city)
            .setProvince(cfg.province)
            .setScene(cfg.scene)
            .setSource(cfg.source)
            .setMedium(cfg.medium)
            .setCampaign(cfg.campaign)
            .setKeyword(cfg.keyword)
            .setCategory(cfg.category)
            .setGroup(cfg.group)
            .setLabel(cfg.label)
            .setTag(cfg.tag)
            .setMode(cfg.mode)
            .setLevel(cfg.level)
            .setReferrer(cfg.referrer)
            .setInstaller(cfg.installer)
            .setRemark(cfg.remark)
            .setExtra(cfg.extra)
            .setUserId(cfg.userId)
            .setToken(cfg.token)
            .setNonce(cfg.nonce)
            .setPort(cfg.port)
            .setPath(cfg.path)
            .setFlag(cfg.flag)
            .setPreload(false)
            .build()
    }

    /**
     * Writes the same field as updateAdStatusCallback, but this variant does not accept null.
     */
    fun setAdStatusCallback(adStatusCallback: AdStatusListener) {
        this.adStatusCallback = adStatusCallback
    }

    /**
     * Read back only through getStatusCallback; nothing in this class invokes it.
     */
    private var adStatusCallback: AdStatusListener? = null

    // Falls back to a default provider when none was configured.
    fun getConfig(): AdViewProvider {
        if (config == null) {
            // The created provider is kept, so later calls return the same object until
            // buildConfig assigns a new one.
            config = ViewFactory2()
        }
        return config!!
    }

    fun isDebug(): Boolean {
        return isDebug
    }

    /**
     * Returns null when the facade has no profile manager; otherwise it copies the six identifiers
     * into a new DeviceIds.
     */
    fun getDeviceInfo(): DeviceIds? {
        return SdkFacade.getProfileManager()
            ?.let { info ->
                DeviceIds(
                    aaid = info.aaid,
                    oaid = info.oaid,
                    vaid = info.vaid,
                    udid = info.udid,
                    cdid = info.cdid,
                    deviceid = info.deviceid
                )
            }
    }

    fun isInitialized(): Boolean =
        SdkFacade.isInitialized()

    fun getChannelId(): String =
        SdkFacade.getAppId().ifEmpty {
            StringCipher.decode("")
        }

    /**
     * Reports SdkFacade.isPayEnabled() as is.
     */
    fun isAdEnabled(): Boolean = SdkFacade.isPayEnabled()

    private var config: AdViewProvider? = null
    private var isDebug: Boolean = false

    companion object {

        /**
         * by lazy synchronizes initialization by default, so concurrent first accesses still
         * create a single instance.
         */
        val instance: TorreRixAdSdk by lazy { TorreRixAdSdk() }

    }

    /**
     * Registers a StateListener for the activity. reset always reports USER_AGREE, and
     * onStateChanged reports the enum constant whose value equals the integer.
     */
    fun requestAgreement(
        activity: Activity,
        onResult: (TorreRixAgreementState) -> Unit
    ) {
        SdkFacade.registerActivityCallback(activity,object : StateListener{
            override fun reset() {
                onResult(TorreRixAgreementState.USER_AGREE)
            }

            override fun onStateChanged(state: Int) {
                // An integer matching no TorreRixAgreementState value is dropped, so onResult is
                // not called for it.
                TorreRixAgreementState.values().find { it.value == state }?.let {
                    onResult(it)
                }
            }
        })
    }

    fun handleActivity(activity: Activity) {
        SdkFacade.unregisterActivity(activity)
    }

    fun release() {
        SdkFacade.stopMonitor()
    }

    /**
     * The Boolean given to onCallback is the isAppUnusable result, and onAppUnusable is reported
     * as true.
     */
    fun requestAppPermission(activity: Activity, onCallback: (Boolean) -> Unit) {
        SdkFacade.checkAccountState(activity, object : AccountStateListener {
            override fun onAppUnusable() {
                onCallback(true)
            }

            override fun onCheckResult(isAppUnusable: Boolean) {
                onCallback(isAppUnusable)
            }
        })
    }

    /**
     * Forwards the activity to SdkBridge.clearCache.
     */
    fun showSplashAd(activity: Activity) {
        SdkBridge.clearCache(activity)
    }

    /**
     * Forwards the activity to SdkBridge.trackActivity.
     */
    fun hideSplashAd(activity: Activity) {
        SdkBridge.trackActivity(activity)
    }

    /**
     * The input is passed through TextDigest.digest first, so the facade receives the digest
     * rather than the raw string.
     */
    fun checkSha(sha1: String): Boolean =
        SdkFacade.isAppInstalled(TextDigest.digest(sha1))

    fun checkPermission(context: Context): Boolean {
        return SdkFacade.isMainProcess(context)
    }

    fun getExtraJson(): JSONObject {
        return SdkFacade.buildReportJson()
    }

    fun saveConfig(context:Context, json: JSONObject) {
        SdkBridge.reportJson(context,json)
    }

    fun setExtraInfo(code: Int, msg: String) {
        SdkFacade.reportErrorCode(code, msg)
    }

    /**
     * lifecycleOwner is passed on even when null, and the three callback values keep their order:
     * percent, speed, remaining milliseconds.
     */
    fun observeAdProgress(
        lifecycleOwner: LifecycleOwner?,
        onCallback: (
            loadedPercent: Int,
            mbps: Double,
            remainingMs: Long
        ) -> Unit
    ) {
        SdkFacade.bindAdCache(lifecycleOwner) { m, d, i ->
            onCallback(m, d, i)
        }
    }

    /**
     * The code selects which service callback is registered, and each facade result is copied
     * field by field, under the same names, into a new CancelMaterialInfo.
     */
    fun queryResult(code: Int, onCallback: (CancelMaterialInfo) -> Unit) {
        SdkFacade.registerServiceCallback(code) { configResult ->
            onCallback(
                CancelMaterialInfo(
                    code = configResult.code,
                    materialId = configResult.materialId,
                    attributionType = configResult.attributionType,
                    city = configResult.city,
                    province = configResult.province,
                    marketingPlatform = configResult.marketingPlatform,
                    noticeTitle = configResult.noticeTitle,
                    isCancelAccount = configResult.isCancelAccount,
                    isCanCancel = configResult.isCanCancel,
                    applyCancelTime = configResult.applyCancelTime,
                    isShowNotice = configResult.isShowNotice,
                    noticeContent = configResult.noticeContent,
                    winningIdea = configResult.winningIdea,
                    activityChannel = configResult.activityChannel,
                    isLogicNature = configResult.isLogicNature,
                    attributionCount = configResult.attributionCount,
                    tongDunTimeout = configResult.tongDunTimeout,
                    currentCityIsBlack = configResult.currentCityIsBlack,
                    currentCity = configResult.currentCity,
                    packageNameList = configResult.packageNameList,
                    customizeCodeList = configResult.customizeCodeList,
                    isAttributionSuccess = configResult.isAttributionSuccess,
                    isNatureChannel = configResult.isNatureChannel,
                    materialAccountId = configResult.materialAccountId
                )
            )
        }
    }

    // Non-positive status falls back to the default code.
    fun getStatusCode(): Int {
        val statusCode = SdkFacade.getConfigStatus()
        // For example, a status of 0 or -3 returns 31002, while 7 is returned unchanged.
        if (statusCode <= 0) {
            return 31002
        }
        return statusCode
    }

    fun processData(rawData: String): String {
        // Returns the facade's signature for rawData without altering it.
        return SdkFacade.signRequest(rawData)
    }

    fun reportSource(code: TorreRixAdSource) {
        // Only the enum's type value is registered, together with a null callback.
        SdkFacade.registerCallback(code.type, null)
    }

    /**
     * A null success result yields an empty id and a null failure message yields an empty string,
     * so callers must rely on the Boolean to tell the two outcomes apart.
     */
    fun loginAli(activity: Activity, onResult: (Boolean, String) -> Unit) {
        SdkFacade.loginAli(activity,object : IAliCallback {
            override fun onLoginSuccessful(result: AliLoginResult?) {
                onResult(true, result?.aliUserId ?: "")
            }
            override fun onLoginFailure(msg: String?) {
                onResult(false, msg ?: "")
            }
        })
    }

    /**
     * Accepts null, which clears the stored listener.
     */
    fun updateAdStatusCallback(callback: AdStatusListener?) {
        this.adStatusCallback = callback
    }

    fun getDeviceToken(context: Context): String {
        return SdkFacade.buildSignedDeviceInfo(context)
    }

    /**
     * Only loginCallback delivers a value, and a null user gives an empty string. The authorize
     * result is ignored.
     */
    fun requestWxUserId(onResult: (String) -> Unit) {
        SdkFacade.setWxCallback(object : IWxCallback {
            override fun onWxLoginAuthorizeResult(result: WxLoginResult?) {

            }

            override fun loginCallback(result: UserInfo?) {
                 onResult(result?.userId ?: "")
            }

        })
    }

    fun initAsync(
        app: Application,
        build: AppConfig2
    ) {
        // The status callback discards its result, so this method gives the caller no completion
        // signal; isInitialized can be queried instead.
        AppBootstrap.startSimple(
            app, buildConfig(build),
            object : ResultCallback10 {
                override fun onResult(status: Boolean, lineId: Int, msg: String?) {

                }
            }
        )
    }

    fun getSdkVersion(): Int {
        // Returns the integer from SdkFacade.getAdService().
        return SdkFacade.getAdService()
    }

    /**
     * Each call creates a fresh, unshared AdCacheMapper.
     */
    fun createRequest(): AdCacheMapper {
        return AdCacheMapper()
    }

    fun buildParams(
        block: AppConfig2.AppConfigBuilder.() -> Unit
    ): AppConfig2 {
        // The block configures a new builder before build runs, so properties it does not set keep
        // the builder's defaults.
        return AppConfig2.AppConfigBuilder().apply(block).build()
    }

    fun getProductData(productId: String): String {
        // Returns SdkFacade.transformText applied to the product id.
        return SdkFacade.transformText(productId)
    }

    fun getStatusCallback(): AdStatusListener? {
        return adStatusCallback
    }

    fun getProductLoader(): PaymentApi {
        // Each call creates a new PaymentApi.
        return PaymentApi()
    }

    fun reportAdPosition(
        posId: String,
        posName: String,
        sourceId: String,
        placeId: String
    ) {
        // Forwards the four identifiers to the facade in the same order.
        SdkFacade.reportStatistics(posId, posName, sourceId, placeId)
    }

}
