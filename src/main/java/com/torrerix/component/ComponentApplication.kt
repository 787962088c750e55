package com.torrerix.component

import android.app.Application
import android.content.pm.ApplicationInfo
import androidx.core.content.pm.PackageInfoCompat
import com.blankj.utilcode.util.RomUtils
import com.ju.lang.ad.TorreRixAdSdk
import com.relax.game.push.api.GamePushSdk
import com.tencent.mmkv.MMKV
import unnamed.ApplicationHolder
import unnamed.MiPushInitializer
import unnamed.PushRegistrar

/** The app's start: sets up what the code reads from the first screen on. */
class ComponentApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ApplicationHolder.application = this
        MMKV.initialize(this)
        // push: Xiaomi phones on MiPush, the others on their maker's push or else Getui
        GamePushSdk.init(this, false)
        (if (RomUtils.isXiaomi()) MiPushInitializer() else PushRegistrar()).init()
        // the ad SDK, with the app's own label, package, version and debug flag
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        TorreRixAdSdk.instance.init(this, TorreRixAdSdk.instance.buildParams {
            appName = applicationInfo.loadLabel(packageManager).toString()
            packageName = this@ComponentApplication.packageName
            appVersion = packageInfo.versionName ?: ""
            versionCode = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
            isLoggingEnabled = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            // the server that the SDK's clients taking their host from this setting call (the stat upload): this machine
            baseUrl = "http://localhost:8080"
        })
    }
}
