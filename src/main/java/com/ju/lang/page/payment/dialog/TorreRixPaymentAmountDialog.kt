/*
 * Shows a full-screen fragment that plays a one-shot entry animation, then loops a second
 * animation, while a subtitle view cycles four avatar-and-text entries and a text counts down
 * whole seconds. The fragment closes through the supplied callback, either when the looping
 * animation is tapped or one second after the countdown reaches zero. onViewCreated binds views
 * before starting the countdown, so the countdown's listener can write to secondText. The
 * dismissed flag makes sure the teardown and the callback run only once.
 */
package com.ju.lang.page.payment.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixPaymentSubtitleInfo
import com.ju.lang.page.payment.view.TorreRixPaymentSubtitleView
import com.ju.lang.payment.R

import unnamed.StringCipher

class TorreRixPaymentAmountDialog(private val onDismiss: () -> Unit) : Fragment() {

    private lateinit var enterAnimation: LottieAnimationView
    private lateinit var packetAnimation: LottieAnimationView
    private lateinit var secondText: AppCompatTextView
    private lateinit var subtitleView: TorreRixPaymentSubtitleView
    private lateinit var countDownAnimator: ValueAnimator
    /**
     * Set by the first dismiss call, so a later tap or timer callback returns early and onDismiss
     * fires at most once.
     */
    private var dismissed = false

    private fun dismiss() {
        if (dismissed) {
            return
        }

        dismissed = true
        // Releases the subtitle view and stops both running animators before handing control back
        // through onDismiss.
        subtitleView.release()
        countDownAnimator.cancel()
        packetAnimation.cancelAnimation()
        onDismiss()
    }

    private fun bindViews(view: View) {
        secondText = view.findViewById(R.id.tv_second)
        subtitleView = view.findViewById(R.id.sv_msg)
        packetAnimation = view.findViewById(R.id.ani_packet)
        enterAnimation = view.findViewById(R.id.ani_packet_enter)
        // Tapping the looping animation closes the dialog before the countdown ends.
        packetAnimation.setOnClickListener { dismiss() }
        enterAnimation.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            // When the entry animation finishes, the looping view takes its place and repeats
            // without end until dismiss cancels it.
            override fun onAnimationEnd(animation: Animator?) {
                packetAnimation.visibility = View.VISIBLE
                enterAnimation.visibility = View.GONE
                packetAnimation.repeatCount = ValueAnimator.INFINITE
                packetAnimation.playAnimation()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

        })
        // Four entries, each pairing an avatar resource with decrypted text, handed to the
        // subtitle view in this order.
        val data = mutableListOf(
            TorreRixPaymentSubtitleInfo(R.mipmap.jl_payment_avatar1, StringCipher.decrypt("")),
            TorreRixPaymentSubtitleInfo(R.mipmap.jl_payment_avatar3, StringCipher.decrypt("")),
            TorreRixPaymentSubtitleInfo(R.mipmap.jl_payment_avatar2, StringCipher.decrypt("")),
            TorreRixPaymentSubtitleInfo(R.mipmap.jl_payment_avatar4, StringCipher.decrypt(""))
        )
        subtitleView.setData(data)
    }

    @SuppressLint("")
    private fun startCountDown() {
        // Animates an int from COUNT_DOWN_TIME down to 0 over COUNT_DOWN_TIME seconds at a linear
        // rate, so the shown value drops about once per second. For example, a value of 5 runs for
        // 5000 ms.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0).apply {
            interpolator = LinearInterpolator()
            duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
            addUpdateListener {
                val value = it.animatedValue as Int
                // Shows the remaining seconds followed by a decrypted suffix.
                secondText.text = value.toString() + StringCipher.decrypt("")
                // The zero value stays on screen for one more second before closing. If several
                // frames report 0, each one posts a runnable, but the dismissed flag turns the
                // extra calls into no-ops.
                if (value == 0) {
                    secondText.postDelayed(Runnable {
                        dismiss()
                    }, 1000)
                }
            }
        }
        countDownAnimator.start()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root view's XML layout params are not applied against
        // a container.
        val view = inflater.inflate(R.layout.jl_payment_amount_dialog, null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding has to come first, because startCountDown's listener writes to secondText.
        bindViews(view)
        startCountDown()
    }


}
