package com.valmefen.dong.widget

import android.app.Activity
import com.google.gson.Gson
import com.valmefen.dong.R
import com.valmefen.dong.widget.provider.ChargeWidgetProvider
import com.valmefen.dong.widget.provider.CommonWidgetProviderEight
import com.valmefen.dong.widget.provider.CommonWidgetProviderFive
import com.valmefen.dong.widget.provider.CommonWidgetProviderFour
import com.valmefen.dong.widget.provider.CommonWidgetProviderNine
import com.valmefen.dong.widget.provider.CommonWidgetProviderSeven
import com.valmefen.dong.widget.provider.CommonWidgetProviderSix
import com.valmefen.dong.widget.provider.CommonWidgetProviderTen
import com.valmefen.dong.widget.provider.CommonWidgetProviderThree
import com.valmefen.dong.widget.provider.StepWidgetOneProvider
import com.valmefen.dong.widget.provider.StepWidgetTwoProvider
import com.valmefen.dong.widget.provider.WidgetProvider
import com.valmefen.dong.widget.provider.WidgetProviderTwo
import unnamed.ApplicationHolder
import unnamed.KvStore

/** The home-screen widget module: the widgets' pictures, the style tables the server sent, and the screen a tap opens. */
class LingDongWidgetModule private constructor() {
    val imageConfig = ImageConfig()
    val prefs = Prefs()

    /** The screen a widget opens when no outside-entry intent is set: the app's main screen. */
    @Suppress("UNCHECKED_CAST")
    val realActivity: Class<out Activity>
        get() {
            val app = ApplicationHolder.application
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            return Class.forName(launch.component!!.className) as Class<out Activity>
        }

    fun getStyleManager(): StyleManager = StyleManager(prefs)

    /** Each widget's picture, and which widgets the app offers. */
    class ImageConfig {
        val widgetImage = R.drawable.ld_widget_normal
        val widgetTwoImage = R.drawable.ld_widget_normal
        val commonThreeImage = R.drawable.ld_widget_common
        val commonFourImage = R.drawable.ld_widget_common
        val commonFiveImage = R.drawable.ld_widget_common
        val commonSixImage = R.drawable.ld_widget_common
        val commonSevenImage = R.drawable.ld_widget_mini
        val commonEightImage = R.drawable.ld_widget_mini
        val commonNineImage = R.drawable.ld_widget_mini
        val commonTenImage = R.drawable.ld_widget_mini
        val chargeImage = R.drawable.ld_widget_charge
        val stepOneImage = R.drawable.ld_widget_step
        val stepTwoImage = R.drawable.ld_widget_step

        fun getAllWidgetNames(): List<String> = listOf(
            WidgetProvider::class.java, WidgetProviderTwo::class.java, CommonWidgetProviderThree::class.java,
            CommonWidgetProviderFour::class.java, CommonWidgetProviderFive::class.java, CommonWidgetProviderSix::class.java,
            CommonWidgetProviderSeven::class.java, CommonWidgetProviderEight::class.java, CommonWidgetProviderNine::class.java,
            CommonWidgetProviderTen::class.java, ChargeWidgetProvider::class.java, StepWidgetOneProvider::class.java,
            StepWidgetTwoProvider::class.java
        ).map { it.name }

        /** The widgets the server's table lists; all of them while it sent none. */
        fun getSelectedWidgetNames(): List<String> = instance.prefs.cachedJson.classNames.ifEmpty { getAllWidgetNames() }
    }

    /** One style of a widget: its name and its large picture. */
    class Style(val styleName: String? = null, val largeSizeStyleIcon: String? = null)

    /** A widget's style table; [changeable] says whether the widget may switch styles. */
    class StyleData(val styleList: List<Style>? = null, val changeable: Boolean = false) {
        fun canChange(): Boolean = changeable
    }

    /** The server's widget table: the widget class it chose and the classes it lists. */
    class CachedJson(val clazzName: String = "", val classNames: List<String> = emptyList())

    /** Reads the tables the server sent, as JSON in the module's store. */
    class Prefs {
        private val store get() = KvStore.getInstance2(ApplicationHolder.application, STORE_ID)

        fun getStyleData(key: String): StyleData? =
            store.getString(STYLE_PREFIX + key, "").takeUnless { it.isNullOrBlank() }?.let { Gson().fromJson(it, StyleData::class.java) }

        val cachedJson: CachedJson
            get() = store.getString(TABLE_KEY, "").takeUnless { it.isNullOrBlank() }?.let { Gson().fromJson(it, CachedJson::class.java) }
                ?: CachedJson()
    }

    /** The styles of the app's widgets, from the style table under the empty key. */
    class StyleManager(private val prefs: Prefs) {
        fun getStyleList(): List<Style> = prefs.getStyleData("")?.styleList ?: emptyList()
    }

    companion object {
        const val STORE_ID = "lingdong_widget"
        const val STYLE_PREFIX = "style_"
        const val TABLE_KEY = "widget_table"

        @JvmField
        val instance = LingDongWidgetModule()

        @JvmStatic
        val module: LingDongWidgetModule get() = instance

        @JvmStatic
        fun getInstance(): LingDongWidgetModule = instance

        @JvmStatic
        fun inst(): LingDongWidgetModule = instance
    }
}
