package com.torrerix.component

import android.app.Application
import com.tencent.mmkv.MMKV
import unnamed.ApplicationHolder

/** The app's start: sets up what the code reads from the first screen on. */
class ComponentApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ApplicationHolder.application = this
        MMKV.initialize(this)
    }
}
