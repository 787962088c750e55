/*
 * Fills a widget layout with a state text chosen from the battery charge level. It also makes the
 * content area fire a PendingIntent from the parent class when tapped.
 */
package unnamed

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.BatteryManager
import android.widget.RemoteViews

/**
 * 电池充电小组件
 */
class ChargeWidgetProvider2 : WidgetPendingIntentProvider() {
    @SuppressLint("RemoteViewLayout")
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, id: Int) {
        val batteryManager = context.getSystemService(StringCipher.encrypt("")) as BatteryManager
        // BATTERY_PROPERTY_CAPACITY is the remaining charge in percent. Only values above 70
        // select the first text, so 71 picks it while 70 picks the second.
        val intProperty: Int = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        val descRv = RemoteViews(context.packageName, com.valmefen.dong.R.layout.ld_widget_charge)
        descRv.setTextViewText(
            com.valmefen.dong.R.id.tv_state,
            StringCipher.encrypt(if (intProperty > 70) "" else "")
        )
        val pendingIntent = createPendingIntent(context, null)
        descRv.setOnClickPendingIntent(com.valmefen.dong.R.id.ll_content, pendingIntent)
        appWidgetManager.updateAppWidget(id, descRv)
    }
}
