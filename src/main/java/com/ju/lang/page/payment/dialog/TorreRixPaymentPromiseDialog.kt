/*
 * Shows a Fragment hosting a Lottie animation and calls the callback whenever that animation ends.
 * onViewCreated attaches the listener, but nothing here starts playback.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.payment.R

class TorreRixPaymentPromiseDialog(
    private val callback: () -> Unit
) : Fragment() {

    private fun bindAnimation(view: View) {
        // If the layout has no lav_ani, no listener is attached and the callback never runs.
        val lottie: LottieAnimationView? = view.findViewById(R.id.lav_ani)
        // Only the end event does anything; the start, cancel and repeat handlers are empty.
        lottie?.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator?) {}

            override fun onAnimationEnd(animation: Animator?) {
                // There is no guard here, so the callback runs again on each end event, for
                // example if the animation is played twice.
                callback()
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationRepeat(animation: Animator?) {}

        })
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated with a null parent, so the container's layout params are not
        // applied to the root view.
        return inflater.inflate(R.layout.jl_payment_promise_dialog, null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        bindAnimation(view)
    }

}
