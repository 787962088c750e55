package com.valmefen.dong

import android.app.Application
import android.content.Context
import com.valmefen.dong.notified.LingDongNotifiedModule
import unnamed.ApplicationHolder

/** The re-engagement ("LingDong") module's entry: the app it runs in. */
class LingDongSdk {
    /** The module has no switch of its own: it runs whenever the app does. */
    fun isEnabled(): Boolean = true

    /** The context the module's receivers and helpers work in. */
    object LingDongModuleConside {
        @JvmStatic
        fun getContext(): Context = ApplicationHolder.application
    }

    companion object {
        @JvmStatic
        val sdk = LingDongSdk()

        @JvmStatic
        fun getApplication(): Application = ApplicationHolder.application

        /** The screen the module's launches open: the app's launcher screen. */
        @JvmStatic
        fun getActivityClass(): Class<*> = LingDongNotifiedModule.instance.getMainActivityClass()

        @JvmStatic
        fun getDefaultTargetClass(): Class<*> = getActivityClass()
    }
}
