package com.torrerix.page_step.activity

/** After guess-the-song's coins spread out: flies them to the withdraw button and shows the amount won. */
class FlyDisperseCallback(
    private val owner: ShowFlyDialogTask,
    private val targetX: Float,
    private val targetY: Float
) : () -> Unit {
    override fun invoke() {
        FlyDialogAction(owner.activity, owner.value, targetX, targetY).invoke()
    }
}
