package com.ju.lang.page.payment

/** After the cash-back details' video: the amount to pay. */
class SpendDiscountSuccessAdCallback(private val callback: SpendDiscountSuccessCallback) : () -> Unit {
    override fun invoke() {
        callback.activity.showAmountPayDialog()
    }
}
