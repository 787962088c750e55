package com.valmefen.dong.start.helper

import android.content.Intent

/**
 * Holds the screen that an outside entry (a notification, a widget) asked to open next, for the trampoline to take once;
 * with none, the trampoline opens the main screen.
 */
object LingDongStartPageHelper {
    private var jumpIntent: Intent? = null

    @JvmStatic
    fun setJumpIntent(intent: Intent?) {
        jumpIntent = intent
    }

    @JvmStatic
    fun getJumpIntent(): Intent? {
        val intent = jumpIntent
        jumpIntent = null
        return intent
    }
}
