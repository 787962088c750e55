package com.valmefen.dong.shortcut.constant

import com.valmefen.dong.R
import unnamed.ApplicationHolder

/** The app's launcher shortcut: its title and picture, and the id it is pinned under. */
object LingDongShortcutConstants {
    class ShortcutData(val title: String, val resources: Int)

    lateinit var shortCut: ShortcutData

    fun initShortcutList() {
        val app = ApplicationHolder.application
        shortCut = ShortcutData(app.packageManager.getApplicationLabel(app.applicationInfo).toString(), R.drawable.ld_widget_common)
    }

    fun shortcutPrimaryKey(): String = ApplicationHolder.application.packageName + ".shortcut"
}
