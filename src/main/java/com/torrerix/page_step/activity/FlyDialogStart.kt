package com.torrerix.page_step.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.StringCipher

/** Once the coins landed: shows the amount won for a second, then [FlyViewHideRunnable] hides the coins. */
class FlyDialogStart(val owner: FlyViewAnimCallback) : () -> Unit {
    override fun invoke() {
        val binding = owner.owner.activity.binding
        binding.addTips.text = "+${String.format(StringCipher.decode(""), owner.owner.value)}"
        binding.addTips.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed(FlyViewHideRunnable(this), 1000)
    }
}
