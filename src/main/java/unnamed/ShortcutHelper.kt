/*
 * Decides what the app places on the launcher. updateWidget passes the wake-dependent widget class
 * to WidgetSdk, checks for a widget and reports the result through EventReporter4. When there is
 * no widget, addShortcutIfNoWidgets asks ShortcutCreator to pin a shortcut. createShortcuts
 * publishes two dynamic shortcuts through ShortcutManagerCompat, and isFromShortcut recognises a
 * launch by one intent extra. Actions, extra keys and labels all come from StringCipher.encrypt,
 * so the key and value isFromShortcut compares must equal those put into an intent for it to
 * return true.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory

import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat

import com.blankj.utilcode.util.RomUtils
import com.jingzhe.widget.WidgetSdk
import com.valmefen.dong.R
import com.valmefen.dong.shortcut.LingDongShortcutModule
import com.valmefen.dong.shortcut.constant.LingDongShortcutConstants
import com.valmefen.dong.start.LingDongStartModule
import com.valmefen.dong.widget.helper.LingDongWidgetHelper
import com.valmefen.dong.widget.provider.WidgetProvider

/**
 * 负责添加快捷方式逻辑
 */
object ShortcutHelper {
    /**
     * 桌面没有小部件时创建快捷方式
     */
    private fun addShortcutIfNoWidgets(context: Context,appWidgetManager: AppWidgetManager): Boolean {
        //获取当前应用已创建的桌面小部件信息
        val appWidgetIds = appWidgetManager.getAppWidgetIds(ComponentName(context, WidgetProvider::class.java))
        // 小部件数量为0时
        if (appWidgetIds.isEmpty()){
            // This branch counts only WidgetProvider instances. Like
            // ShortcutCreator.updateShortcut, it refreshes the constants before reading shortCut,
            // so both build from the same title, icon resource and shortcutPrimaryKey().
            LingDongShortcutConstants.initShortcutList()
            val cut = LingDongShortcutConstants.shortCut

            // The start intent from LingDongStartModule is preferred, and a null result falls back
            // to the module's shortcut activity. Either one then gets the same action, extras and
            // NEW_TASK flag.
            var intent = LingDongStartModule.getInstance().buildStartIntent(false)
            if (intent == null){
                intent = Intent(context, LingDongShortcutModule.getInstance().getShortcutActivity())
            }
            intent.action = StringCipher.encrypt("")
            intent.putExtra(StringCipher.encrypt(""), StringCipher.encrypt(""))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(StringCipher.encrypt(""), cut.title)
            // shortcutPrimaryKey() becomes the pinned shortcut's id on O and later, which is the
            // id updateShortcut later refreshes.
            ShortcutCreator.addShortcut(
                context,
                LingDongShortcutConstants.shortcutPrimaryKey(),
                cut.title,
                BitmapFactory.decodeResource(context.resources, cut.resources),
                intent,
                StringCipher.encrypt("")
            )

            //创建上报
            if (LingDongWidgetHelper.shouldReport()) {
                // Reporting is gated by shouldReport.
                EventReporter4.reportState(
                    StringCipher.encrypt(""),
                    state = StringCipher.encrypt("")
                )
            }
            // Returns true once the request is made, even though the system may still ask the user
            // to confirm the pin.
            return true
        }
        // When a widget is already present, no shortcut is requested and the result is false.
        return false
    }

    /**
     * 创建动态快捷方式
     */
    fun createShortcuts(context: Context) {
        //获取图标id
        var uninstallDrawableId = R.mipmap.ic_short_cut_delete
        // ROM checks pick a vendor icon in the order vivo, Xiaomi, Huawei, with the default icon
        // for every other ROM.
        if (RomUtils.isVivo()) {
            uninstallDrawableId = R.mipmap.ic_short_cut_delete_vivo
        } else if (RomUtils.isXiaomi()) {
            uninstallDrawableId = R.mipmap.ic_short_cut_delete_xiaomi
        } else if (RomUtils.isHuawei()) {
            uninstallDrawableId = R.mipmap.ic_short_cut_delete_huawei
        }

        // Both the target activity and the flags come from getDeleteShortcutConfig(), so no flags
        // are fixed here.
        val uninstallIntent =
            Intent(context, LingDongShortcutModule.getInstance().getDeleteShortcutConfig().getActivityClass()).apply {
                action = StringCipher.encrypt("")
                putExtra(
                    StringCipher.encrypt(""),
                    StringCipher.encrypt("")
                )
                putExtra(
                    StringCipher.encrypt(""),
                    StringCipher.encrypt("")
                )
                addFlags(LingDongShortcutModule.getInstance().getDeleteShortcutConfig().getIntentFlags())
            }
        val uninstallInfo = ShortcutInfoCompat.Builder(
            context,
            StringCipher.encrypt("")
        )
            .setIcon(IconCompat.createWithResource(context, uninstallDrawableId))
            .setShortLabel(StringCipher.encrypt(if (FlagChecker.isFlagEnabled()) "" else ""))
            .setIntent(uninstallIntent)
            .build()

        //用户反馈
        val feedbackDrawableId = R.mipmap.ic_short_cut_feedback
        // The second shortcut opens the module's shortcut activity with its own action and extras.
        val feedbackIntent =
            Intent(context, LingDongShortcutModule.getInstance().getShortcutActivity()).apply {
                action = StringCipher.encrypt("")
                putExtra(
                    StringCipher.encrypt(""),
                    StringCipher.encrypt("")
                )
                putExtra(
                    StringCipher.encrypt(""),
                    StringCipher.encrypt("")
                )
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)  // 应用未运行时，以新任务打开
            }
        val feedbackInfo =
            ShortcutInfoCompat.Builder(context, StringCipher.encrypt(""))
                .setIcon(IconCompat.createWithResource(context, feedbackDrawableId))
                .setShortLabel(StringCipher.encrypt(""))
                .setIntent(feedbackIntent).build()

        // Publishes both shortcuts in one call. Shortcuts with existing ids are updated, so
        // repeated calls do not add duplicates.
        ShortcutManagerCompat.addDynamicShortcuts(context, mutableListOf(uninstallInfo, feedbackInfo))
    }

    /**
     * 更新桌面挂件，桌面没有插件时添加快捷方式
     * 桌面有插件或已添加快捷方式时返回true
     */
    fun updateWidget(context: Context,appWidgetManager: AppWidgetManager,wake: Boolean): Boolean {
        // Passes the widget class chosen by wake to WidgetSdk.awg, then asks LingDongWidgetHelper
        // whether a widget is present.
        val widgetClassName = LingDongWidgetHelper.getWidgetClass(wake).name
        WidgetSdk.awg(context, widgetClassName)

        var isWidget = LingDongWidgetHelper.checkWidget(context,wake)
        val name = LingDongWidgetHelper.getCurrentWidgetClass().name
        //相应widget
        val widget = WidgetRegistry2.findWidget(name)
        //上报来源
        val wdtSrc = widget?.style?:""
        //判断桌面是否有插件
        if (!isWidget){
            //上报-无小部件
            EventReporter4.reportState(StringCipher.encrypt(""),wdtSrc,StringCipher.encrypt(""))
            //桌面没有插件添加快捷方式
            isWidget = addShortcutIfNoWidgets(context,appWidgetManager)
        }else{
            //上报-有小部件
            EventReporter4.reportState(StringCipher.encrypt(""),wdtSrc,StringCipher.encrypt(""))
        }
        // Runs on both branches, after the report and any shortcut request.
        LingDongWidgetHelper.onWidgetChecked()
        return isWidget
    }

    /**
     * 是否是快捷方式跳转
     */
    fun isFromShortcut(intent: Intent): Boolean {
        // A missing extra is compared as empty text rather than null.
        val action = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        return action == StringCipher.encrypt("")
    }

}
