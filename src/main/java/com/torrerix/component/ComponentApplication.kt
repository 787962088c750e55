package com.torrerix.component

import android.app.Application
import com.blankj.utilcode.util.RomUtils
import com.relax.game.push.api.GamePushSdk
import com.tencent.mmkv.MMKV
import unnamed.ApplicationHolder
import unnamed.MiPushInitializer
import unnamed.PushRegistrar

/** The app's start: sets up what the code reads from the first screen on. */
class ComponentApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ApplicationHolder.application = this
        MMKV.initialize(this)
        // push: Xiaomi phones on MiPush, the others on their maker's push or else Getui
        GamePushSdk.init(this, false)
        (if (RomUtils.isXiaomi()) MiPushInitializer() else PushRegistrar()).init()
    }
}
