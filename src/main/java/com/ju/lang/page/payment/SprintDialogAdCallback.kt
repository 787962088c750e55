package com.ju.lang.page.payment

/** After the sprint's video: the get-money step. */
class SprintDialogAdCallback(private val callback: SprintDialogCallback) : () -> Unit {
    override fun invoke() {
        callback.activity.showGetMoneyDialog()
    }
}
