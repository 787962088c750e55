package com.valmefen.dong.notified

import android.app.Activity
import unnamed.ApplicationHolder

/** The notification part of the re-engagement module: where its notifications lead and the icon they show. */
class LingDongNotifiedModule private constructor() {
    /** The app's main screen: the launcher activity of this package. */
    @Suppress("UNCHECKED_CAST")
    fun getMainActivityClass(): Class<out Activity> {
        val app = ApplicationHolder.application
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Class.forName(launch.component!!.className) as Class<out Activity>
    }

    /** The small icon of the module's notifications: the app's own icon. */
    fun getSmallIcon(): Int = ApplicationHolder.application.applicationInfo.icon.takeIf { it != 0 } ?: android.R.drawable.sym_def_app_icon

    companion object {
        @JvmField
        val instance = LingDongNotifiedModule()

        @JvmStatic
        fun getInstance(): LingDongNotifiedModule = instance
    }
}
