package com.valmefen.dong.shortcut

import android.app.Activity
import android.content.Intent
import unnamed.ApplicationHolder

/** Where the app's launcher shortcut leads: the app's main screen. */
class LingDongShortcutModule private constructor() {
    /** The screen a shortcut opens. */
    class Link(private val clazz: Class<out Activity>) {
        fun getClazz(): Class<out Activity> = clazz
    }

    /** The screen the uninstall shortcut opens and the flags it opens it with: the main screen, in a new task. */
    class DeleteShortcutConfig(private val activityClass: Class<out Activity>) {
        fun getActivityClass(): Class<out Activity> = activityClass

        fun getIntentFlags(): Int = Intent.FLAG_ACTIVITY_NEW_TASK
    }

    fun getShortcutActivity(): Class<out Activity> = getLink().getClazz()

    fun getDeleteShortcutConfig(): DeleteShortcutConfig = DeleteShortcutConfig(getShortcutActivity())

    companion object {
        private val instance = LingDongShortcutModule()

        @JvmStatic
        fun getInstance(): LingDongShortcutModule = instance

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun getLink(): Link {
            val app = ApplicationHolder.application
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            return Link(Class.forName(launch.component!!.className) as Class<out Activity>)
        }
    }
}
