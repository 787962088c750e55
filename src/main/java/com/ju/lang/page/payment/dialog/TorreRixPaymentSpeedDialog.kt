/*
 * Shows a countdown Fragment with a payment amount and a button whose text counts down from
 * TorreRixPaymentDataManager.COUNT_DOWN_TIME to 0. A click on fl_btn or the countdown reaching 0
 * calls dismissWithCallback. That method cancels the animator and invokes the callback only on its
 * first call. The animator is created in onViewCreated after the click listener is attached.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import unnamed.StringCipher

class TorreRixPaymentSpeedDialog(
        private val money: String,
        private val callback: () -> Unit
) : Fragment() {

    private lateinit var countdownText: AppCompatTextView
    /**
     * Stops the click and the countdown end from both triggering the callback.
     */
    private var dismissed: Boolean = false
    private lateinit var countDownAnimator: ValueAnimator

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jl_payment_speed_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }

    private fun bindViews(itemView: View) {
        countdownText = itemView.findViewById(R.id.tv_btn)
        itemView.findViewById<AppCompatTextView>(R.id.tv_pay)?.text = StringCipher.encrypt("")
        itemView.findViewById<FrameLayout>(R.id.fl_btn)?.setOnClickListener {
            dismissWithCallback()
        }

        setupMoneyText(itemView)
        startCountDown()
    }

    @SuppressLint("")
    private fun startCountDown() {
        // The value falls linearly over COUNT_DOWN_TIME * 1000 ms, so each step of one lasts about
        // a second. With 5, it shows 5, 4, 3, 2, 1, 0 over 5000 ms. The listener runs every frame,
        // so the same value is rewritten until it changes.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener { animation ->
            val stepTime = animation.animatedValue as Int
            countdownText.text = StringCipher.encrypt("") + stepTime + StringCipher.encrypt("")
            // The last frame delivers the end value 0, so timing out dismisses the dialog, and the
            // dismissed flag blocks a second call.
            if (stepTime == 0) {
                dismissWithCallback()
            }
        }
        countDownAnimator.start()
    }

    private fun dismissWithCallback() {
        if (!dismissed) {
            dismissed = true
            // Cancelling after a click stops further text updates and keeps the countdown from
            // reaching 0 later.
            countDownAnimator.cancel()
            callback()
        }
    }

    private fun setupMoneyText(itemView: View) {
        val moneyText = SpannableStringBuilder()
        // The 24sp span covers only the final character of this combined string.
        val moneyTextStr = "$money${StringCipher.encrypt("")}"
        moneyText.append(moneyTextStr)
        val sizeSpan = AbsoluteSizeSpan(SizeUtils.sp2px(24f))
        moneyText.setSpan(
            sizeSpan,
            moneyTextStr.length - 1,
            moneyTextStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        itemView.findViewById<AppCompatTextView>(R.id.tv_money)?.text = moneyText
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
