/*
 * Sets flyView to GONE, reaching the activity through the chain of owner fields.
 */
package com.torrerix.page_step.activity

import android.view.View

class FlyViewHideRunnable(val owner: FlyDialogStart): Runnable {
    override fun run() {
        owner.owner.owner.activity.binding.flyView.visibility = View.GONE
    }
}
