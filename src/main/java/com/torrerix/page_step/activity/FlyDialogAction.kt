/*
 * Moves the fly view toward the target point. When that animation ends, it shows value as a "+"
 * tip, then hides both the tip and the fly view one second later. The class is a no-argument
 * function object, so it can be passed wherever a () -> Unit callback is expected.
 */
package com.torrerix.page_step.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import unnamed.StringCipher

class FlyDialogAction(
    private val activity: AudioActivity,
    private val value: Float,
    private val targetX: Float,
    private val targetY: Float
) : Function0<Unit> {
    override fun invoke() {
        activity.binding.flyView.flyTo(targetX, targetY)
        activity.binding.flyView.setOnAnimationEnd {
            activity.binding.addTips.text = "+${String.format(StringCipher.decode(""), value)}"
            activity.binding.addTips.visibility = View.VISIBLE
            // The hide step is posted to the main looper, so it runs on the UI thread after a
            // fixed 1000 ms delay.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    activity.binding.addTips.visibility = View.GONE
                    activity.binding.flyView.visibility = View.GONE
                },
                1000
            )
        }
    }
}
