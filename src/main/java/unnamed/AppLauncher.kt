/*
 * Starts activities for URIs, files and other apps, and checks whether a package is installed.
 * openFile turns a path into a FileProvider content URI on Android N and later, or into a file URI
 * on earlier versions. It then hands the URI to openUri, which builds an intent whose action and
 * MIME type come from StringCipher.encrypt and sends it through startIntent. startIntent turns any
 * launch failure into false, and openUri and openFile discard that result.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

object AppLauncher {

    /**
     * 启动一个Activity
     */
    private fun startIntent(context: Context, intent: Intent?): Boolean {
        try {
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * 打开一个Uri
     */
    fun openUri(uri: Uri?, context: Context?) {
        val intent = Intent()
        intent.setAction(StringCipher.encrypt(""))
        intent.setDataAndType(
            uri,
            StringCipher.encrypt("")
        )
        // NEW_TASK lets startActivity work from a context that is not an activity, such as the
        // application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Gives the receiving app read access to the content URI that openFile builds through
            // FileProvider on these versions.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startIntent(context!!, intent)
    }

    /**
     * 判断某一包名是否已安装在本机
     * @param pkgName 应用包名
     * @return 是否安装该应用
     */
    fun isPackageInstalled(context: Context?, pkgName: String?): Boolean {
        if (context == null) return false
        if (pkgName == null || pkgName.isBlank()) return false
        var info: PackageInfo?
        try {
            info = context.packageManager.getPackageInfo(pkgName, 0)
        } catch (e: Exception) {
            info = null
            e.printStackTrace()
        }
        // Any failure in the lookup, including an unknown package, counts as not installed.
        return info != null
    }

    /**
     * 使用第三方应用打开指定文件
     */
    fun openFile(filePath: String?, context: Context?) {
        val file = File(filePath)
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                context!!,
                context.packageName + StringCipher.encrypt(""),
                file
            )
        } else {
            uri = Uri.fromFile(file)
        }
        openUri(uri, context)
    }

    /**
     * 启动一个应用
     */
    fun launchApp(context: Context, packageName: String?): Boolean {
        if (packageName == null || packageName.isBlank()) {
            return false
        }
        // The launch intent can be null, for example for a package with no launch activity. It is
        // passed on unchecked, and startIntent reports any resulting failure as false.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        return startIntent(context, intent)
    }
}
