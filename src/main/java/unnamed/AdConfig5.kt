package unnamed

/**
 * The ad SDK's start configuration: [TorreRixAdSdk] builds it from the app's [AppConfig2], one setter a value
 * (`AdConfig5.builder().setX(..)...build()`), and hands it to [SdkFacade.initSdk] or [AppBootstrap.start].
 */
class AdConfig5 private constructor() {
    var retryCount: Int = 0; private set
    var isDebug: Boolean = false; private set
    var isLoggingEnabled: Boolean = false; private set
    var userAgent: String = ""; private set
    var cacheDir: String = ""; private set
    var secret: String = ""; private set
    var apiKey: String = ""; private set
    var baseUrl: String = ""; private set
    var channel: String = ""; private set
    var language: String = ""; private set
    var region: String = ""; private set
    var theme: String = ""; private set
    var fontScale: Float = 1f; private set
    var enableCache: Boolean = false; private set
    var timeoutSec: Int = 0; private set
    var maxConnections: Int = 0; private set
    var nightMode: Boolean = false; private set
    var headerText: String = ""; private set
    var footerText: String = ""; private set
    var isTest: Boolean = false; private set
    var isMultiple: Boolean = false; private set
    var animationEnabled: Boolean = false; private set
    var location: String = ""; private set
    var helpUrl: String = ""; private set
    var privacyUrl: String = ""; private set
    var serviceUrl: String = ""; private set
    var title: String = ""; private set
    var minTabWidthDp: Int = 0; private set
    var defaultUrl: String = ""; private set
    var debug: Boolean = false; private set
    var statusCallback: AdStatusListener? = null; private set
    /** The SDK's own service component that the ad core starts ([AdCoreHolder]): the app's values name none. */
    val componentClass: Class<out AdCoreService>? = null
    /** The screen a push message opens when it asks for the app's main screen ([PushBridge]): the app's values name none. */
    val launchActivityClass: Class<out android.app.Activity>? = null
    /** The app's main process, which Android names after the package. */
    val processName: String get() = packageName
    /** The listener that hears the device-id service's answer ([DeviceIdManager]): the app's values set none. */
    val statusListener: StatusListener2? = null
    /** The screen whose time in the front [AdFrequencyLimiter] counts and reports ([ActivityTracker]): the app's values name none. */
    val frequencyConfig: String? = null
    var autoRefresh: Boolean = false; private set
    var refreshSec: Int = 0; private set
    var languageCode: String = ""; private set
    var contestId: String = ""; private set
    var vendor: String = ""; private set
    var positionV2: String = ""; private set
    var positionV3: String = ""; private set
    var rootView: String = ""; private set
    var appName: String = ""; private set
    var appVersion: String = ""; private set
    var versionCode: Int = 0; private set
    var packageName: String = ""; private set
    var platform: String = ""; private set
    var subChannel: String = ""; private set
    var host: String = ""; private set
    var scheme: String = ""; private set
    var locale: String = ""; private set
    var timezone: String = ""; private set
    var country: String = ""; private set
    var city: String = ""; private set
    var province: String = ""; private set
    var scene: String = ""; private set
    var source: String = ""; private set
    var medium: String = ""; private set
    var campaign: String = ""; private set
    var keyword: String = ""; private set
    var category: String = ""; private set
    var group: String = ""; private set
    var label: String = ""; private set
    var tag: String = ""; private set
    var mode: Int = 0; private set
    var level: Int = 0; private set
    var referrer: String = ""; private set
    var installer: String = ""; private set
    var remark: String = ""; private set
    var extra: String = ""; private set
    var userId: String = ""; private set
    var token: String = ""; private set
    var nonce: String = ""; private set
    var port: Int = 0; private set
    var path: String = ""; private set
    var flag: Boolean = false; private set
    var preload: Boolean = false; private set

    /** The SDK's own start switches, which no setter of the app reaches. */
    var positionKey: String = ""; private set
    private var restoreProfile = false
    var callback: Callback2? = null; private set

    fun setRetryCount(value: Int) = apply { retryCount = value }
    fun setIsDebug(value: Boolean) = apply { isDebug = value }
    fun setIsLoggingEnabled(value: Boolean) = apply { isLoggingEnabled = value }
    fun setUserAgent(value: String) = apply { userAgent = value }
    fun setCacheDir(value: String) = apply { cacheDir = value }
    fun setSecret(value: String) = apply { secret = value }
    fun setApiKey(value: String) = apply { apiKey = value }
    fun setBaseUrl(value: String) = apply { baseUrl = value }
    fun setChannel(value: String) = apply { channel = value }
    fun setLanguage(value: String) = apply { language = value }
    fun setRegion(value: String) = apply { region = value }
    fun setTheme(value: String) = apply { theme = value }
    fun setFontScale(value: Float) = apply { fontScale = value }
    fun setEnableCache(value: Boolean) = apply { enableCache = value }
    fun setTimeoutSec(value: Int) = apply { timeoutSec = value }
    fun setMaxConnections(value: Int) = apply { maxConnections = value }
    fun setNightMode(value: Boolean) = apply { nightMode = value }
    fun setHeaderText(value: String) = apply { headerText = value }
    fun setFooterText(value: String) = apply { footerText = value }
    fun setIsTest(value: Boolean) = apply { isTest = value }
    fun setIsMultiple(value: Boolean) = apply { isMultiple = value }
    fun setAnimationEnabled(value: Boolean) = apply { animationEnabled = value }
    fun setLocation(value: String) = apply { location = value }
    fun setHelpUrl(value: String) = apply { helpUrl = value }
    fun setPrivacyUrl(value: String) = apply { privacyUrl = value }
    fun setServiceUrl(value: String) = apply { serviceUrl = value }
    fun setTitle(value: String) = apply { title = value }
    fun setMinTabWidthDp(value: Int) = apply { minTabWidthDp = value }
    fun setDefaultUrl(value: String) = apply { defaultUrl = value }
    fun setDebug(value: Boolean) = apply { debug = value }
    fun setStatusCallback(value: AdStatusListener?) = apply { statusCallback = value }
    fun setAutoRefresh(value: Boolean) = apply { autoRefresh = value }
    fun setRefreshSec(value: Int) = apply { refreshSec = value }
    fun setLanguageCode(value: String) = apply { languageCode = value }
    fun setContestId(value: String) = apply { contestId = value }
    fun setVendor(value: String) = apply { vendor = value }
    fun setPositionV2(value: String) = apply { positionV2 = value }
    fun setPositionV3(value: String) = apply { positionV3 = value }
    fun setRootView(value: String) = apply { rootView = value }
    fun setAppName(value: String) = apply { appName = value }
    fun setAppVersion(value: String) = apply { appVersion = value }
    fun setVersionCode(value: Int) = apply { versionCode = value }
    fun setPackageName(value: String) = apply { packageName = value }
    fun setPlatform(value: String) = apply { platform = value }
    fun setSubChannel(value: String) = apply { subChannel = value }
    fun setHost(value: String) = apply { host = value }
    fun setScheme(value: String) = apply { scheme = value }
    fun setLocale(value: String) = apply { locale = value }
    fun setTimezone(value: String) = apply { timezone = value }
    fun setCountry(value: String) = apply { country = value }
    fun setCity(value: String) = apply { city = value }
    fun setProvince(value: String) = apply { province = value }
    fun setScene(value: String) = apply { scene = value }
    fun setSource(value: String) = apply { source = value }
    fun setMedium(value: String) = apply { medium = value }
    fun setCampaign(value: String) = apply { campaign = value }
    fun setKeyword(value: String) = apply { keyword = value }
    fun setCategory(value: String) = apply { category = value }
    fun setGroup(value: String) = apply { group = value }
    fun setLabel(value: String) = apply { label = value }
    fun setTag(value: String) = apply { tag = value }
    fun setMode(value: Int) = apply { mode = value }
    fun setLevel(value: Int) = apply { level = value }
    fun setReferrer(value: String) = apply { referrer = value }
    fun setInstaller(value: String) = apply { installer = value }
    fun setRemark(value: String) = apply { remark = value }
    fun setExtra(value: String) = apply { extra = value }
    fun setUserId(value: String) = apply { userId = value }
    fun setToken(value: String) = apply { token = value }
    fun setNonce(value: String) = apply { nonce = value }
    fun setPort(value: Int) = apply { port = value }
    fun setPath(value: String) = apply { path = value }
    fun setFlag(value: Boolean) = apply { flag = value }
    fun setPreload(value: Boolean) = apply { preload = value }

    fun build(): AdConfig5 = this

    fun isTestMode(): Boolean = isTest

    fun shouldRestoreProfile(): Boolean = restoreProfile

    /** Keeps the callback that the SDK answers once it knows the device's network address. */
    fun registerCallback(callback: Callback2) {
        this.callback = callback
    }

    companion object {
        @JvmStatic
        fun builder(): AdConfig5 = AdConfig5()
    }

    /** Whether the app turns the SDK's error reports off. */
    var isReportDisabled: Boolean = false; private set
    fun setIsReportDisabled(value: Boolean) = apply { isReportDisabled = value }
    /** The channels of the builds the ad core treats as its own review builds. */
    var primaryId: String = ""; private set
    var secondaryId: String = ""; private set
    fun setPrimaryId(value: String) = apply { primaryId = value }
    fun setSecondaryId(value: String) = apply { secondaryId = value }
    /** The SDK's own switches that the ad core reads and no setter of the app reaches: all off. */
    var isEnabled: Boolean = false; private set
    var isAsyncDispatch: Boolean = false; private set
    var isPendingConfig: Boolean = false; private set
    var isSwitchEnabled: Boolean = false; private set
    var isPaused: Boolean = false; private set
    var isSupported: Boolean = false; private set
    private var postToMain = false
    fun shouldPostToMain(): Boolean = postToMain
    /** The tags the SDK's config lists for the device, and its description (logged at start). */
    var values: Array<String>? = null; private set
    var description: String = ""; private set
    /** The ad config's text as the server last sent it. */
    var sessionToken: String = ""
    /** The ad network's own ids for this app (its app id, secret, key and web key), which the network's SDK starts with. */
    var appId: String = ""; private set
    var appSecret: String = ""; private set
    var appKey: String = ""; private set
    var appWebKey: String = ""; private set
    private val configLists = HashMap<String, List<String>>()
    fun setAppId(value: String) = apply { appId = value }
    fun setAppSecret(value: String) = apply { appSecret = value }
    fun setAppKey(value: String) = apply { appKey = value }
    fun setAppWebKey(value: String) = apply { appWebKey = value }
    /** The ids kept under a network's key (first its app id, then its secret), read when the plain ids are not set. */
    fun setConfigList(key: String, values: List<String>) = apply { configLists[key] = values }
    fun getConfigList(key: String): List<String>? = configLists[key]
    /** The app's own handler of each new ad config (none unless the app sets one): it answers whether the config took. */
    var adService: AdSync? = null; private set
    fun setAdService(value: AdSync) = apply { adService = value }
    /** The config texts (channels) for which the privacy dialog is not shown, and the code that turns the dialog off: none. */
    var blockedIds: List<String>? = null; private set
    var disableCode: Int = 0; private set
    /** Set once a position has reported its load state to the ad core's records since the start (`AdCachePool`). */
    var isDirty: Boolean = false
}
