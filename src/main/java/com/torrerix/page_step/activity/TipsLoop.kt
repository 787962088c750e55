/*
 * Suspends while it swaps two image pairs on the given views. Each load runs on the main
 * dispatcher, and the loop ends once tipsActive is false or loopScope is no longer active.
 */
package com.torrerix.page_step.activity

import android.widget.ImageView
import android.widget.TextView
import com.torrerix.component.util.GlideUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

// Flashes the tip images three times per round, then pauses before the next round.
suspend fun AudioActivity.runTipsLoop(loopScope: CoroutineScope, iconIv: ImageView, itemIv: TextView) {
    while (tipsActive && loopScope.isActive) {
        // Each pass shows the first pair for 100 ms and then the second pair for 100 ms, so a
        // three-pass round takes about 600 ms, plus the 800 ms pause after it.
        repeat(3) {
            if (tipsActive && loopScope.isActive) {
                withContext(Dispatchers.Main) {
                    GlideUtils.loadBackground(this@runTipsLoop.payoutsIconUrl, iconIv)
                    GlideUtils.loadBackground(this@runTipsLoop.tipIconUrl, itemIv)
                }
                delay(100)

                if (tipsActive && loopScope.isActive) {
                    withContext(Dispatchers.Main) {
                        GlideUtils.loadBackground(this@runTipsLoop.firstIconUrl, iconIv)
                        GlideUtils.loadBackground(this@runTipsLoop.tipLabel, itemIv)
                    }
                    delay(100)
                }else{
                    // When the loop is stopped partway through a pass, the views are set back to
                    // the first pair so they do not stay on the alternate images.
                    GlideUtils.loadBackground(this@runTipsLoop.payoutsIconUrl, iconIv)
                    GlideUtils.loadBackground(this@runTipsLoop.tipIconUrl, itemIv)
                }
            }else{
                GlideUtils.loadBackground(this@runTipsLoop.payoutsIconUrl, iconIv)
                GlideUtils.loadBackground(this@runTipsLoop.tipIconUrl, itemIv)
            }
        }

        if (tipsActive) {
            delay(800)
        }
    }
}
