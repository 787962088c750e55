package com.valmefen.dong.hang

import android.os.Build
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.LingDongHangData
import com.valmefen.dong.widget.LingDongWidgetModule
import unnamed.LingDongPrefs

/** The floating ("hang") notification module: whether it may show, where a tap opens, and the banners it shows. */
class LingDongHangModule private constructor() {

    /** The banners and back notifications the app ships; the server's style table comes first when it sent one. */
    class DefaultConfig {
        fun getHangList(): List<LingDongHangData> = emptyList()

        fun getBackNotifiedList(): List<Any> = emptyList()
    }

    private val defaultConfig = DefaultConfig()

    /** On while the floating pop is switched on in the module's store. */
    fun isEnabled(): Boolean = LingDongPrefs.isPopEnabled()

    /** A full-screen intent may open a screen from the background only below Android 10. */
    fun isShowAllowed(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    /** The screen a tap opens: the app's launcher screen. */
    fun getTargetActivity(): Class<*> = LingDongSdk.getActivityClass()

    fun getDefaultConfig(): DefaultConfig = defaultConfig

    /** The server's style table under the key, shared with the widgets. */
    fun getStyleData(key: String): LingDongWidgetModule.StyleData? = LingDongWidgetModule.instance.prefs.getStyleData(key)

    companion object {
        private val instance = LingDongHangModule()

        @JvmStatic
        fun getInstance(): LingDongHangModule = instance
    }
}
