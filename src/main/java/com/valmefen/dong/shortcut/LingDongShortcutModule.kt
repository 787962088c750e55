package com.valmefen.dong.shortcut

import android.app.Activity
import unnamed.ApplicationHolder

/** Where the app's launcher shortcut leads: the app's main screen. */
class LingDongShortcutModule private constructor() {
    /** The screen a shortcut opens. */
    class Link(private val clazz: Class<out Activity>) {
        fun getClazz(): Class<out Activity> = clazz
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getLink(): Link {
            val app = ApplicationHolder.application
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            return Link(Class.forName(launch.component!!.className) as Class<out Activity>)
        }
    }
}
