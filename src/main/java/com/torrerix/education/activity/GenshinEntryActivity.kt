package com.torrerix.education.activity

import android.app.Activity
import android.os.Bundle

/**
 * Where the count game's result dialog leads ("back"): the game screen has already closed itself, so this entry closes
 * at once and the user is back on the top-genius hub the game was started from. Nothing in the code tells more of it.
 */
class GenshinEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
