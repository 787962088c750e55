package com.torrerix.page_step.activity

/** Closing the skip-song offer without watching: nothing more happens. */
object NextDialogDismissAction : () -> Unit {
    override fun invoke() {}
}
