/*
 * Adds, updates and checks launcher shortcuts, picking the mechanism by the running Android
 * version. addShortcut and addShortcutLegacy first scale the bitmap to the size of the app's own
 * launcher icon. On Android O and later they ask ShortcutManager to pin a shortcut built by
 * createShortcutInfo; on older versions they send a broadcast carrying title, bitmap and target
 * intent. updateShortcut rebuilds the shortcut described by LingDongShortcutConstants on Android P
 * and later, and isShortcutPinned matches ids against the pinned list.
 */
package unnamed

import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import android.os.Build
import android.text.TextUtils

import androidx.annotation.RequiresApi

import com.valmefen.dong.shortcut.LingDongShortcutModule
import com.valmefen.dong.shortcut.constant.LingDongShortcutConstants

/**
 * 快捷方式帮助类，用于管理快捷方式的创建和更新
 * 提供了与Android快捷方式相关的功能实现
 */
object ShortcutCreator {

    /**
     * Shared across calls. Both install paths leave it true once their request has been issued, so
     * a false set by setShowToast lasts for one request.
     */
    private var isShowToast = true

    /**
     * Builds the ShortcutInfo used both for pinning and for updating, and shortcutId becomes its
     * id. The icon is null when the bitmap is null, and title must be non-null because of the !!.
     */
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private fun createShortcutInfo(context: Context, shortcutId: String, title: String?, shortcutBitmap: Bitmap?, shortcutIntent: Intent): ShortcutInfo {

        val shortcutIcon = if (shortcutBitmap == null) {
            null
        } else Icon.createWithBitmap(shortcutBitmap)

        return ShortcutInfo.Builder(context, shortcutId)
            .setIcon(shortcutIcon)
            .setShortLabel(title!!)
            .setIntent(shortcutIntent)
            .build()
    }

    /**
     * 将bitmap缩放到应用图标的大小
     */
    private fun scaleBitmapToAppIcon(context: Context, bitmap: Bitmap?): Bitmap? {
        // A null bitmap returns null, so a missing image passes unchanged to the install paths.
        if (bitmap == null) {
            return null
        }
        var icon: Drawable? = null
        // The app's own launcher icon gives the target size. A lookup failure is only printed and
        // leaves icon null.
        try {
            val packageManager = context.packageManager
            icon = packageManager.getApplicationInfo(context.packageName, 0).loadIcon(packageManager)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Resizes with filtering to the icon's intrinsic size; for example, a 512x512 bitmap with
        // a 192x192 icon becomes 192x192.
        return Bitmap.createScaledBitmap(bitmap, icon!!.intrinsicWidth, icon.intrinsicHeight,
                true)

    }


    /**
     * Pre-O path: the request is a broadcast whose action and extra keys come from StringDecoder.
     * The bitmap extra is added only when present, and the target intent travels as an extra.
     */
    private fun sendInstallBroadcast(context: Context, title: String?, shortcutBitmap: Bitmap?, shortcutIntent: Intent, toast: String?) {
        val addShortcutIntent = Intent(StringDecoder.decode(""))
        addShortcutIntent.putExtra(StringDecoder.decode(""), true)
        addShortcutIntent.putExtra(StringDecoder.decode(""), title)
        if (shortcutBitmap != null) {
            addShortcutIntent.putExtra(StringDecoder.decode(""), shortcutBitmap)
        }
        //设置activity
        addShortcutIntent.putExtra(StringDecoder.decode(""), shortcutIntent)
        context.sendBroadcast(addShortcutIntent)
        // If isShowToast is already true and toast is non-empty, the flag simply stays true.
        if (TextUtils.isEmpty(toast) || !isShowToast) {
            isShowToast = true
        }
    }


    @TargetApi(Build.VERSION_CODES.O)
    private fun createPinShortcut(context: Context, primaryKey: String?, title: String?, shortcutBitmap: Bitmap?, shortcutIntent: Intent, toast: String?) {
        // The runtime guard matches the TargetApi annotation, so on older versions the call does
        // nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        // Any throwable is caught and printed, including a failed service cast or a null
        // primaryKey reaching the !!.
        try {
            val shortcutManager = context.getSystemService(StringDecoder.decode("")) as ShortcutManager
            // When the launcher does not support pin requests, nothing is requested and the toast
            // flag is left as it was.
            if (shortcutManager.isRequestPinShortcutSupported) {
                val pinShortcutInfo = createShortcutInfo(context, primaryKey!!, title, shortcutBitmap, shortcutIntent)
                // No callback intent is passed, so the caller is not told whether the user
                // accepted the pin.
                shortcutManager.requestPinShortcut(pinShortcutInfo, null)
                if (TextUtils.isEmpty(toast) || !isShowToast) {
                    isShowToast = true
                }
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }

    }

    /**
     * 添加新的快捷方式
     *
     * @param primaryKey 要创建的快捷方式id，唯一，确保id不会重复
     * @param title 快捷方式的标题
     * @param bitmap 需要显示的bitmap
     */
    fun addShortcut(context: Context?, primaryKey: String, title: String?, bitmap: Bitmap?, shortcutIntent: Intent, toast: String?) {
        // A null context makes the call a no-op. primaryKey becomes the shortcut id only on O and
        // later, because the broadcast path does not take it.
        if (context == null) {
            return
        }
        val newBitmap = scaleBitmapToAppIcon(context, bitmap)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createPinShortcut(context, primaryKey, title, newBitmap, shortcutIntent, toast)
        } else {
            sendInstallBroadcast(context, title, newBitmap, shortcutIntent, toast)
        }
    }

    /**
     * 更新快捷方式
     */
    @TargetApi(Build.VERSION_CODES.P)
    fun updateShortcut(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            // Refreshes LingDongShortcutConstants before reading shortCut, whose title and icon
            // resource drive the rebuilt shortcut.
            LingDongShortcutConstants.initShortcutList()
            val shortcutData = LingDongShortcutConstants.shortCut
            // The launch intent targets the class from getLink(). It carries decoded action and
            // extras plus the title, and uses NEW_TASK so the activity starts in its own task.
            val longIntent = Intent(context, LingDongShortcutModule.getLink().getClazz())
            longIntent.action = StringDecoder.decode("")
            longIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
            longIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            longIntent.putExtra(StringDecoder.decode(""), shortcutData.title)

            try {
                val shortcutManager = context.getSystemService(StringDecoder.decode("")) as ShortcutManager
                // Unsupported pinning ends the update early. updateShortcuts only changes already
                // published shortcuts with the same id, here shortcutPrimaryKey(), and its bitmap
                // is not scaled the way addShortcut scales it.
                if (!shortcutManager.isRequestPinShortcutSupported) {
                    return
                }
                shortcutManager.updateShortcuts(listOf(createShortcutInfo(context, LingDongShortcutConstants.shortcutPrimaryKey(), shortcutData.title, BitmapFactory.decodeResource(context.resources, shortcutData.resources), longIntent)))
            } catch (throwable: Throwable){
                throwable.printStackTrace()
            }
        }
    }

    /**
     * 添加快捷方式(兼容各种版本)，以title作为快捷方式id
     */
    @Deprecated("")
    fun addShortcutLegacy(context: Context?, title: String?, bitmap: Bitmap?, shortcutIntent: Intent, toast: String?) {
        // Same flow as addShortcut, but the title also serves as the shortcut id, so two calls
        // with equal titles target one id.
        if (context == null) {
            return
        }
        val newBitmap = scaleBitmapToAppIcon(context, bitmap)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createPinShortcut(context, title, title, newBitmap, shortcutIntent, toast)
        } else {
            sendInstallBroadcast(context, title, newBitmap, shortcutIntent, toast)
        }
    }

    fun getShortcutId(context: Context, primaryKey: String?): String {
        // Appends the key's hashCode to the package name; for example, key "a" gives the package
        // name followed by 97. A null key yields the package name alone.
        return context.packageName + if (primaryKey == null) "" else primaryKey.hashCode()
    }

    fun setShowToast(showToast: Boolean) {
        this.isShowToast = showToast
    }

    @TargetApi(Build.VERSION_CODES.O)
    fun isShortcutPinned(context: Context, vararg shortcutIds: String): Boolean {
        // Pre-O versions return false. Exceptions while listing pinned shortcuts are swallowed and
        // also give false, but the service lookup sits outside the try.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false
        }
        val shortcutManager = context.getSystemService(StringDecoder.decode("")) as ShortcutManager
        try {
            // Returns on the first match; for example, ids ("a","b") against pinned ids ("c","b")
            // returns true at "b".
            val ids = listOf(*shortcutIds)
            for (pinnedShortcut in shortcutManager.pinnedShortcuts) {
                if (pinnedShortcut != null && ids.contains(pinnedShortcut.id)) {
                    return true
                }
            }

        } catch (e: Exception) {
        }
        return false
    }
}
