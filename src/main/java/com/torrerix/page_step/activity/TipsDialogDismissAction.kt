package com.torrerix.page_step.activity

/** Closing the hint offer without watching: nothing more happens. */
object TipsDialogDismissAction : () -> Unit {
    override fun invoke() {}
}
