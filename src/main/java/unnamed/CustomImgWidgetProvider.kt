/*
 * Fills a home-screen widget's image and click intent from a style table cached in preferences. A
 * missing or empty table, or one built for another widget class, shows the widget's bundled image
 * with a toast-free click intent and updates at once. Otherwise it picks styleList[1] when the
 * selected style value is even and changes are allowed, else styleList[0], and loads that icon
 * with Glide. The update, with a click intent carrying any toast, happens only when the bitmap
 * arrives.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import com.valmefen.dong.R
import com.valmefen.dong.widget.LingDongWidgetModule

class CustomImgWidgetProvider : WidgetPendingIntentProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val rv = RemoteViews(context.packageName, R.layout.layout_custom_img_widget)
        val styleData = LingDongWidgetModule.module.prefs.getStyleData(StringCipher.encrypt(""))
        //如果没有替换样式表，或者当前widgetClass和替换表对不上，则显示原图
        if (styleData == null || styleData.styleList.isNullOrEmpty() || !isWidgetClassMatch()) {
            widget.setStyle(
                if (isLastWidgetClass()) {
                    StringCipher.encrypt("")
                } else {
                    StringCipher.encrypt("")
                }
            )
            // widget.img is a resource id, so this branch updates synchronously.
            rv.setImageViewResource(R.id.iv_img, widget.img)
            rv.setOnClickPendingIntent(
                R.id.iv_img,
                createPendingIntent(context, null)
            )
            appWidgetManager.updateAppWidget(appWidgetId, rv)
            return
        }
        widget.setStyle(StringCipher.encrypt(""))
        val styleList = styleData.styleList
        // Repeats the emptiness check on the local list so index 0 below cannot fail.
        if (styleList.isNullOrEmpty()) return
        var path = ""
        // toast stays null unless the table allows changes; the Glide callback captures it for the
        // click intent.
        var toast: String? = null
        //目标样式替换
        if (LingDongPrefs.getSelectedStyle() % 2 == 0 && styleData.canChange()) {
            // Example: with two styles styleList[1] is used; with one, path stays empty.
            if (styleList.size > 1) {
                path = "${styleList[1].largeSizeStyleIcon}"
                widget.setStyle(styleList[1].styleName ?: StringCipher.encrypt(""))
                if (styleData.canChange()) {
                    toast = StringCipher.encrypt("")
                }
            } else {
                path = ""
                if (styleData.canChange()) {
                    toast = StringCipher.encrypt("")
                }
            }
        } else {
            //基础样式替换
            path = "${styleList[0].largeSizeStyleIcon}"
            widget.setStyle(styleList[0].styleName ?: StringCipher.encrypt(""))
            if (styleData.canChange())
                toast = StringCipher.encrypt("")
        }
        //加载路径对应的样式
        Glide.with(context)
            .asBitmap()
            .load(path)
            .override(
                DimenUtil.instance.dpToPx(context, 57),
                DimenUtil.instance.dpToPx(context, 84)
            )
            .into(object : SimpleTarget<Bitmap>() {
                // Called only once the bitmap is decoded at the 57x84 dp override, so a failed
                // load leaves the widget unchanged.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    rv.setImageViewBitmap(R.id.iv_img, resource)
                    rv.setOnClickPendingIntent(
                        R.id.iv_img,
                        createPendingIntent(context, toast)
                    )
                    appWidgetManager.updateAppWidget(appWidgetId, rv)
                }
            })
    }

    /**
     * 当前widgetClass是否和样式表对得上
     */
    private fun isWidgetClassMatch(): Boolean {
        val spMain = LingDongWidgetModule.module.prefs
        // Compares against the class name stored with the cached JSON.
        return widget.clazz.name == spMain.cachedJson.clazzName
    }

    /**
     * 当前widgetClass是否是列表最后一个
     */
    private fun isLastWidgetClass(): Boolean {
        val spMain = LingDongWidgetModule.module.prefs
        val size = spMain.cachedJson.classNames.size
        return if (size >= 2) {
            // Example: with three cached names, only classNames[2] counts as last; fewer than two
            // never matches.
            widget.clazz.name == spMain.cachedJson.classNames[size - 1]
        } else {
            false
        }
    }
}
