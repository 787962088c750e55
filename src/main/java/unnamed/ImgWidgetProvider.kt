/*
 * Fills the mini image widget layout with the image and name of the inherited widget property and
 * pushes it to AppWidgetManager for the given id.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.valmefen.dong.R

class ImgWidgetProvider : WidgetPendingIntentProvider() {
        override fun onUpdate(context: Context, manager: AppWidgetManager, appWidgetId: Int) {
            RemoteViews(context.packageName, R.layout.layout_custom_img_widget_mini).apply {
                val icRes = widget.img
                setImageViewResource(R.id.iv_img, icRes)
                setTextViewText(R.id.tv_name, widget.name)
                // Tapping the image fires the PendingIntent from createPendingIntent, which is
                // called here with null as its second argument.
                setOnClickPendingIntent(R.id.iv_img, createPendingIntent(context, null))
            }.also {
                manager.updateAppWidget(appWidgetId, it)
            }

        }
}
