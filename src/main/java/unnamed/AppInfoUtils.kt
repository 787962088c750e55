/*
 * Reads facts about installed apps from PackageManager: an app's icon, label, version code and
 * version name. Most methods catch exceptions, print the stack trace and return a fallback, either
 * null or an empty string. getVersionCode instead lets NameNotFoundException reach the caller.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/**
 * 提供与应用信息相关的工具方法
 */
object AppInfoUtils {

    /**
     * 获取指定包名的app图标
     */
    fun getAppIcon(context: Context?, packageName: String?): Drawable? {
        // A null context or package name returns null before any lookup is attempted.
        if (context == null || packageName == null) return null
        var drawable: Drawable? = null
        try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            drawable = applicationInfo.loadIcon(packageManager)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return drawable
    }

    /**
     * 获取应用的版本号
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionCode(context: Context): Int {
        // Unlike the other methods, a failed lookup is not caught here and propagates to the
        // caller, as @Throws declares.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    /**
     * 获取app名
     */
    fun getAppName(context: Context, packageName: String): String {
        var AppName = ""
        try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            // Any failure in this block, including an unknown package, leaves the empty string as
            // the result.
            AppName = packageManager.getApplicationLabel(applicationInfo) as String
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return AppName
    }

    /**
     * 获取应用的版本名
     */
    fun getVersionName(context: Context): String {
        var versionName = ""
        try {
            // ---获取软件版本名
            val packageInfo: PackageInfo? =
                context.packageManager.getPackageInfo(context.packageName, 0)
            if (packageInfo != null) {
                versionName = packageInfo.versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }
}
