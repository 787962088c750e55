/*
 * Keeps the latest LingDongWidget passed to update and uses it to build a launch PendingIntent.
 * The intent comes from LingDongStartModule or falls back to an explicit activity intent. It
 * receives extras, including the widget style, and is wrapped with the widget's request code.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.valmefen.dong.data.LingDongWidget
import com.valmefen.dong.start.LingDongStartModule
import com.valmefen.dong.widget.LingDongWidgetModule
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 小组件 PendingIntent 工厂。
 *
 * 负责提供带动作标识的 [PendingIntent]，统一处理跳转目标并补充参数。
 */
abstract class WidgetPendingIntentProvider : WidgetUpdater {

    /** 最新的 AppWidget 绑定数据，用于生成 intent 时读取样式与请求码。 */
    lateinit var widget: LingDongWidget

    /**
     * 构造一个带动作标识的 PendingIntent：
     * - 优先尝试复用 LingDongStartModule 的启动 intent；
     * - 若为空则退回 LingDongWidgetModule 的默认入口；
     * - 追加额外参数与小组件样式。
     */
    override fun createPendingIntent(context: Context, action: String?): PendingIntent {
        val start = LingDongStartModule.inst().browserIntent(false)
            ?: Intent(context, LingDongWidgetModule.inst().realActivity)
        val itype = StringCipher.encrypt("")
        start.putExtra(itype, StringCipher.encrypt(""))
        // widget is lateinit, so update must run first. Otherwise this access throws
        // UninitializedPropertyAccessException.
        start.putExtra(StringCipher.encrypt(""), widget.style)
        if(action != null) start.action = action
        val requestCode = widget.requestCode
        // FLAG_CANCEL_CURRENT replaces an earlier matching PendingIntent so the new extras apply.
        // FLAG_IMMUTABLE stops senders from altering it.
        val flags = PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        PushAutoTrackHelper.hookIntentGetActivity(context, requestCode, start, flags)
        val activity = PendingIntent.getActivity(context, requestCode, start, flags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, context, requestCode, start, flags)
        return activity
    }

    override fun update(widget: LingDongWidget) {
        this.widget = widget
    }
}
