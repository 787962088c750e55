package com.torrerix.page_step.activity

import android.view.View

/** After the withdraw page's coins spread out: flies them to the balance and hides them there. */
internal class FlyDialogCallback(
    private val owner: FlyDialogRunnable,
    private val targetX: Float,
    private val targetY: Float
) : () -> Unit {
    override fun invoke() {
        val flyView = owner.activity.binding.flyView
        flyView.setOnAnimationEnd { flyView.visibility = View.GONE }
        flyView.flyTo(targetX, targetY)
    }
}
