package unnamed

import android.app.Activity

// Mutable configuration holder, created from an [AppConfigBuilder]
class AppConfig2 private constructor(builder: AppConfigBuilder) {
    var title = builder.title
    var retryCount = builder.retryCount
    var loggingEnabled = builder.loggingEnabled
    var userAgent = builder.userAgent
    var cacheDir = builder.cacheDir
    var proxyHost = builder.proxyHost
    var baseUrl = builder.baseUrl
    var apiKey = builder.apiKey
    var channel = builder.channel
    var language = builder.language
    var region = builder.region
    var theme = builder.theme
    var fontName = builder.fontName
    var clientId = builder.clientId
    var secret = builder.secret
    var tokenPath = builder.tokenPath
    var timeoutMs = builder.timeoutMs
    var maxRetries = builder.maxRetries
    var storeName = builder.storeName
    var sessionId = builder.sessionId
    var deviceName = builder.deviceName
    var osVersion = builder.osVersion
    var packageName = builder.packageName
    var logTag = builder.logTag
    var shareTitle = builder.shareTitle
    var shareUrl = builder.shareUrl
    var imagePath = builder.imagePath
    var iconUrl = builder.iconUrl
    var summary = builder.summary
    var footer = builder.footer
    var header = builder.header
    var darkMode = builder.darkMode
    var cachePolicy = builder.cachePolicy
    var avatarUrl = builder.avatarUrl
    var tags = builder.tags
    var offlineMode = builder.offlineMode
    var syncEnabled = builder.syncEnabled
    var pushToken = builder.pushToken
    var gcmSenderId = builder.gcmSenderId
    var cdnUrl = builder.cdnUrl
    var appVersion = builder.appVersion
    var fallbackUrl = builder.fallbackUrl
    var mirrorUrl = builder.mirrorUrl
    var regionCode = builder.regionCode
    var betaChannel = builder.betaChannel
    var crashReporting = builder.crashReporting
    var cookieDomain = builder.cookieDomain
    var authHeader = builder.authHeader
    var signingKey = builder.signingKey
    var vendorName = builder.vendorName
    var buildFlavor = builder.buildFlavor
    var preloadEnabled = builder.preloadEnabled
    var prefetchEnabled = builder.prefetchEnabled
    var retryDelay = builder.retryDelay
    var adsEnabled = builder.adsEnabled
    var analyticsEnabled = builder.analyticsEnabled
    var experimentId = builder.experimentId
    var vibrate = builder.vibrate
    var launcherActivity = builder.launcherActivity
    var oauthScope = builder.oauthScope
    var redirectUrl = builder.redirectUrl
    var compressImages = builder.compressImages
    var locationEnabled = builder.locationEnabled
    var pageSize = builder.pageSize
    var blockedHosts = builder.blockedHosts
    var pageCount = builder.pageCount
    var wifiOnly = builder.wifiOnly
    var notifications = builder.notifications
    var debugMode = builder.debugMode
    var fragmentClass = builder.fragmentClass
    var listener = builder.listener
    var adapter = builder.adapter
    var callback = builder.callback

    companion object AppConfigFactory {
        // Creates a builder, lets the block configure it and builds the config
        inline fun build(block: AppConfigBuilder.() -> Unit): AppConfig2 {
            return AppConfigBuilder().apply(block).build()
        }
    }

    class AppConfigBuilder {
        var title: String = ""
        var retryCount: Int = 0
        var loggingEnabled: Boolean = false
        var userAgent: String = ""
        var cacheDir: String = ""
        var proxyHost: String = ""
        var baseUrl: String = ""
        var apiKey: String = ""
        var channel: String = ""
        var language: String = ""
        var region: String = ""
        var theme: String = ""
        var fontName: String = ""
        var clientId: String = ""
        var secret: String = ""
        var tokenPath: String = ""
        var timeoutMs: Int = 0
        var maxRetries: Int = 0
        var storeName: String = ""
        var sessionId: String = ""
        var deviceName: String = ""
        var osVersion: String = ""
        var packageName: String = ""
        var logTag: String = ""
        var shareTitle: String = ""
        var shareUrl: String = ""
        var imagePath: String = ""
        var iconUrl: String = ""
        var summary: String = ""
        var footer: String = ""
        var header: String = ""
        var darkMode: Boolean = false
        var cachePolicy: String = ""
        var avatarUrl: String = ""
        var tags: List<String>? = null
        var offlineMode: Boolean = false
        var syncEnabled: Boolean = false
        var pushToken: String = ""
        var gcmSenderId: String = ""
        var cdnUrl: String = ""
        var appVersion: String = ""
        var fallbackUrl: String = ""
        var mirrorUrl: String = ""
        var regionCode: String = ""
        var betaChannel: Boolean = false
        var crashReporting: Boolean = false
        var cookieDomain: String = ""
        var authHeader: String = ""
        var signingKey: String = ""
        var vendorName: String = ""
        var buildFlavor: String = ""
        var preloadEnabled: Boolean = false
        var prefetchEnabled: Boolean = false
        var retryDelay: Int = 0
        var adsEnabled: Boolean = false
        var analyticsEnabled: Boolean = false
        var experimentId: String = ""
        var vibrate: Boolean = false
        var launcherActivity: Class<out Activity>? = null
        var oauthScope: String = ""
        var redirectUrl: String = ""
        var compressImages: Boolean = false
        var locationEnabled: Boolean = false
        var pageSize: Int = 0
        var blockedHosts: List<String>? = null
        var pageCount: Int = 0
        var wifiOnly: Boolean = false
        var notifications: Boolean = false
        var debugMode: Boolean = false
        var fragmentClass: Class<out MarkerInterface>? = null
        var listener: AdViewProvider? = DefaultAdViewProvider()
        var adapter: QuestionSource? = null
        var callback: PeriodicTimerImpl? = null
        fun build(): AppConfig2 {
            return AppConfig2(this)
        }
    }
}
