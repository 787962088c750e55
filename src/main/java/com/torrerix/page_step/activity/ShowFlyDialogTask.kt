/*
 * Plays the same fly-to-target animation on the audio screen, aimed at the bottom centre of the
 * crash-out background and started from the root view's centre.
 */
package com.torrerix.page_step.activity

import android.util.Log
import android.view.View
import unnamed.StringCipher

class ShowFlyDialogTask(
    val activity: AudioActivity,
    val value: Float
) : Runnable{
    override fun run() {
        Log.d(activity.className, StringCipher.encrypt(""))
        val binding = activity.binding
        // x is the view's left edge, so adding half the width gives the horizontal centre; for
        // example, x 20 and width 100 give 70.
        val xTarget = binding.crashOutBg.x + binding.crashOutBg.width / 2f
        val yTarget = binding.crashOutBg.y + binding.crashOutBg.height
        binding.flyView.setTarget(xTarget, yTarget)
        binding.flyView.visibility = View.VISIBLE
        binding.flyView.startDisperse(binding.root.width / 2f, binding.root.height / 2f, 100f,
            FlyDisperseCallback(this, xTarget, yTarget)
        )
    }
}
