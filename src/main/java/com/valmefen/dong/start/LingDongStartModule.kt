package com.valmefen.dong.start

import android.content.Intent
import unnamed.ApplicationHolder

/** Where an outside entry (a widget, a shortcut, a notification) opens the app: its launcher screen, in a new task. */
class LingDongStartModule private constructor() {
    fun getStartIntent(clearTask: Boolean): Intent? {
        val app = ApplicationHolder.application
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: return null
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (clearTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        return intent
    }

    fun buildStartIntent(clearTask: Boolean): Intent? = getStartIntent(clearTask)

    fun browserIntent(clearTask: Boolean): Intent? = getStartIntent(clearTask)

    companion object {
        private val instance = LingDongStartModule()

        @JvmStatic
        fun getInstance(): LingDongStartModule = instance

        @JvmStatic
        fun inst(): LingDongStartModule = instance
    }
}
