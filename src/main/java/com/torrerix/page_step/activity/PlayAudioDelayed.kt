package com.torrerix.page_step.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Releases the player on the main thread five seconds later, unless the scope was cancelled.
suspend fun AudioActivity.playAudioDelayed() {
    delay(5000L)
    withContext(Dispatchers.Main) {
        if (isActive) {
            releasePlayer()
        }
    }
}
