package com.valmefen.dong.data

import com.valmefen.dong.widget.provider.LingDongBaseWidgetProvider
import unnamed.WidgetPendingIntentProvider

/** One home-screen widget of the app: its provider class, its style, click request code, picture, kind and drawer. */
data class LingDongWidget(
    val clazz: Class<out LingDongBaseWidgetProvider>,
    private var currentStyle: String,
    val requestCode: Int,
    val img: Int,
    val common: Boolean,
    val mini: Boolean,
    val factory: WidgetPendingIntentProvider,
    val name: String
) {
    /** The style the widget shows now; reported with its clicks. */
    val style: String get() = currentStyle

    fun setStyle(style: String) {
        currentStyle = style
    }
}
