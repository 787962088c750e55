package com.torrerix.page_step.activity

import android.view.View

/** Guess-the-song's coin flight to the balance: spreads the coins out, then [FlyViewAnimCallback] flies them home. */
class FlyDialogSetup(val activity: AudioActivity, val value: Float) : Runnable {
    override fun run() {
        val binding = activity.binding
        val targetX = binding.money.x + binding.money.width / 2f
        val targetY = binding.money.y + binding.money.height
        binding.flyView.setTarget(targetX, targetY)
        binding.flyView.visibility = View.VISIBLE
        binding.flyView.startDisperse(binding.root.width / 2f, binding.root.height / 2f, 100f,
            FlyViewAnimCallback(this, targetX, targetY))
    }
}
