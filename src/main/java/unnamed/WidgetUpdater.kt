package unnamed

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import com.valmefen.dong.data.LingDongWidget

/**
 * Contract for a widget provider: build its click intents, push LingDongWidget state, and refresh
 * one widget id per onUpdate call.
 */
interface WidgetUpdater {

    /**
     * Creates a PendingIntent for the given action and context
     *
     * @param context context of the widget
     * @param action  action of the PendingIntent
     * @return The created PendingIntent
     */
    fun createPendingIntent(context: Context, action:String?): PendingIntent

    /**
     * Update the app widget
     */
    fun update(widget: LingDongWidget)

    /**
     * app widgets onUpdate implementation
     */
    fun onUpdate(context: Context, manager: AppWidgetManager, id: Int)
}
