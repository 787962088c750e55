package com.valmefen.dong.widget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import unnamed.WidgetRegistry2

/**
 * A home-screen widget of the app: on each update broadcast it draws every placed copy through the drawer that
 * [WidgetRegistry2] pairs with its class.
 */
open class LingDongBaseWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val widget = WidgetRegistry2.findWidget(javaClass.name) ?: return
        widget.factory.update(widget)
        for (id in appWidgetIds) {
            widget.factory.onUpdate(context, appWidgetManager, id)
        }
    }
}

class WidgetProvider : LingDongBaseWidgetProvider()

class WidgetProviderTwo : LingDongBaseWidgetProvider()

class CommonWidgetProviderThree : LingDongBaseWidgetProvider()

class CommonWidgetProviderFour : LingDongBaseWidgetProvider()

class CommonWidgetProviderFive : LingDongBaseWidgetProvider()

class CommonWidgetProviderSix : LingDongBaseWidgetProvider()

class CommonWidgetProviderSeven : LingDongBaseWidgetProvider()

class CommonWidgetProviderEight : LingDongBaseWidgetProvider()

class CommonWidgetProviderNine : LingDongBaseWidgetProvider()

class CommonWidgetProviderTen : LingDongBaseWidgetProvider()

class ChargeWidgetProvider : LingDongBaseWidgetProvider()

class StepWidgetOneProvider : LingDongBaseWidgetProvider()

class StepWidgetTwoProvider : LingDongBaseWidgetProvider()
