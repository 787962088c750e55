package com.obraren.game.commongamenew.data

import unnamed.ApplicationHolder
import unnamed.KvStore
import unnamed.StringCipher

/** What the app keeps about its user across starts: whether the user is still new (until the first tab is reported). */
object LocalDataManager {
    var newUserState: Boolean
        get() = KvStore.getInstance2(ApplicationHolder.application).getBoolean(StringCipher.encrypt(""), true)
        set(value) {
            KvStore.getInstance2(ApplicationHolder.application).putBoolean(StringCipher.encrypt(""), value)
        }
}
