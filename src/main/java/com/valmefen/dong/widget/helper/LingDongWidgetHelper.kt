package com.valmefen.dong.widget.helper

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import com.valmefen.dong.widget.LingDongWidgetModule
import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider
import com.valmefen.dong.widget.provider.WidgetProvider
import unnamed.WidgetRegistry2

/** Which home-screen widget the app offers, whether a copy of it is placed, and whether a check is still to be reported. */
object LingDongWidgetHelper {
    private var currentWidgetClass: Class<out LingDongBaseWidgetProvider> = WidgetProvider::class.java
    private var checked = false

    /** The widget to place: the one the server's widget table chose, else the app's first widget ([wake] changes nothing). */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun getWidgetClass(wake: Boolean): Class<out LingDongBaseWidgetProvider> {
        val chosen = LingDongWidgetModule.instance.prefs.cachedJson.clazzName
        currentWidgetClass = WidgetRegistry2.findWidget(chosen)?.clazz ?: WidgetProvider::class.java
        return currentWidgetClass
    }

    /** The widget the last check was about. */
    fun getCurrentWidgetClass(): Class<out LingDongBaseWidgetProvider> = currentWidgetClass

    /** Whether a copy of the widget to place is on the home screen. */
    fun checkWidget(context: Context, wake: Boolean): Boolean =
        AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, getWidgetClass(wake))).isNotEmpty()

    /** Only the first check of a run is reported. */
    fun shouldReport(): Boolean = !checked

    fun onWidgetChecked() {
        checked = true
    }
}
