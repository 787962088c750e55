/*
 * Fills an image widget's layout with the inherited widget.img and a click intent, then pushes the
 * views to the given widget id.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.valmefen.dong.R

class ImageWidgetProvider : unnamed.WidgetPendingIntentProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_custom_img_widget)
        // Inside with, this is the view id, so both the image and the click intent target the same
        // view.
        with(R.id.iv_img){
            remoteViews.setImageViewResource(this, widget.img)
            remoteViews.setOnClickPendingIntent(this, createPendingIntent(context, null))
        }
        // The remote views take effect only once they are sent here.
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
}
