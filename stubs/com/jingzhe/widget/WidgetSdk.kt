package com.jingzhe.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context

/**
 * Stand-in for the jingzhe widget SDK (not served): `awg` asks the launcher to place the app's widget of the given
 * provider class, where the launcher lets an app ask; otherwise nothing is placed.
 */
object WidgetSdk {
    @JvmStatic
    fun awg(context: Context, widgetClassName: String) {
        val manager = AppWidgetManager.getInstance(context) ?: return
        if (manager.isRequestPinAppWidgetSupported) {
            manager.requestPinAppWidget(ComponentName(context.packageName, widgetClassName), null, null)
        }
    }
}
