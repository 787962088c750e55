package com.ju.lang.page.payment

/** After the retain step's video: the speed-up step. */
class RetainAdCallback(private val action: RetainFragmentAction) : () -> Unit {
    override fun invoke() {
        action.activity.showSpeedDialog()
    }
}
