/*
 * Moves flyView to (targetX, targetY), then passes a FlyDialogStart that wraps this callback to
 * onFlyFinished, so the next step runs after the flight.
 */
package com.torrerix.page_step.activity

class FlyViewAnimCallback(val owner: FlyDialogSetup, val targetX:Float, val targetY: Float): () -> Unit {
    override fun invoke() {
        owner.activity.binding.flyView.flyTo(targetX,targetY)
        // 飞行结束后的回调
        owner.activity.binding.flyView.onFlyFinished(FlyDialogStart(this))
    }
}
