package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

object BreathingAnimator {

    private var firstAnimators = mutableListOf<ObjectAnimator>()
    private var secondAnimators = mutableListOf<ObjectAnimator>()

    fun startPulse(view: View) {
        val firstAnimator = ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), 0.8f, 1.0f, 0.8f)
        val secondAnimator = ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), 0.8f, 1.0f, 0.8f)

        firstAnimators.add(firstAnimator)
        secondAnimators.add(secondAnimator)

        firstAnimator.duration = 1000
        secondAnimator.duration = 1000
        firstAnimator.repeatMode = ValueAnimator.RESTART
        firstAnimator.repeatCount = ValueAnimator.INFINITE
        secondAnimator.repeatMode = ValueAnimator.RESTART
        secondAnimator.repeatCount = ValueAnimator.INFINITE

        firstAnimator.start()
        secondAnimator.start()
    }

    fun cancelAll() {
        val itFirst = firstAnimators.iterator()
        while (itFirst.hasNext()) {
            val animator = itFirst.next()
            animator.cancel()
        }

        val itSecond = secondAnimators.iterator()
        while (itSecond.hasNext()) {
            val animator = itSecond.next()
            animator.cancel()
        }
    }
}
