/*
 * Shows a countdown screen as a Fragment and reports a Boolean through resultCallback when it
 * closes. onViewCreated binds the views, and that starts a ValueAnimator running from
 * TorreRixPaymentDataManager.COUNT_DOWN_TIME down to 0. The screen closes when the close icon is
 * tapped (false), when the button area is tapped (true) or when the count reaches zero. Every one
 * of these paths goes through dismiss, which cancels the animator and calls back at most once.
 */
package com.ju.lang.page.payment.dialog

import unnamed.StringCipher
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

class TorreRixPaymentGetMoneyDialog(
    private val resultCallback: (Boolean) -> Unit
) : Fragment() {

    /**
     * This defaults to true, and only the close icon sets it to false before dismissing.
     */
    private var result: Boolean = true

    /**
     * This makes dismiss idempotent. A second tap, or the count reaching zero after a tap, will
     * not call back again.
     */
    private var dismissed: Boolean = false

    private lateinit var button: AppCompatTextView

    private lateinit var countDownAnimator: ValueAnimator

    private fun bindViews(view: View) {
        button = view.findViewById(R.id.tv_btn)

        val closeButton: AppCompatImageView? = view.findViewById(R.id.iv_close)
        closeButton?.setOnClickListener {
            result = false
            dismiss()
        }

        val buttonContainer: FrameLayout? = view.findViewById(R.id.fl_btn)
        buttonContainer?.setOnClickListener {
            dismiss()
        }

        // The click listeners only fire later on the main thread, after this call returns. So
        // countDownAnimator is always initialised before dismiss can touch it.
        startCountDown()
    }

    @SuppressLint("")
    private fun startCountDown() {
        // With a COUNT_DOWN_TIME of 5, the duration is 5000 ms. The linear interpolator then steps
        // through 5, 4, … 0, with each value lasting about one second.
        countDownAnimator = ValueAnimator.ofInt(
            TorreRixPaymentDataManager.COUNT_DOWN_TIME,
            0
        )
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener { animator ->
            val time: Int = animator.animatedValue as Int
            // Update callbacks arrive once per frame, so the same number is written to the button
            // many times.
            button.text = StringCipher.decrypt("") + time + StringCipher.decrypt("")

            // Reaching 0 dismisses with the current result, which stays true unless close was
            // tapped.
            if (time == 0) {
                dismiss()
            }
        }
        countDownAnimator.start()
    }

    private fun dismiss() {
        if (dismissed) {
            return
        }
        dismissed = true

        // Cancelling stops further updates, so a zero reached after a tap cannot trigger another
        // dismiss attempt.
        countDownAnimator.cancel()

        resultCallback(result)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.jl_payment_get_money_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }

}
