/*
 * Shows a spend-cashback result page as a Fragment that fills the amount, price, date, account and
 * payment type text, then counts down on the confirm button. onViewCreated calls initViews and
 * then startCountDown, so the animator exists before any click can reach dismiss. Both a tap on
 * the button frame and the end of the countdown go through dismiss. Its flag makes sure the
 * callback runs only once.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import unnamed.FontTagHandler
import unnamed.StringCipher

/**
 * 消费返现详情
 */
class TorreRixSpendDiscountSuccessDialog(
    private val money: String,
    private val callback: () -> Unit
) : Fragment() {

    private lateinit var countDownAnimator: ValueAnimator
    private lateinit var confirmButton: AppCompatTextView
    /**
     * Set on the first dismiss, so the callback fires at most once even if a tap and the end of
     * the countdown both arrive.
     */
    private var dismissed = false

    private fun initViews(contentView: View) {
        val tagHandler = FontTagHandler()
        val moneyStringBuilder = SpannableString("" + money)
        // Enlarges only the first character of the amount to 40 px. The span range 0..1 needs the
        // amount to have at least one character.
        moneyStringBuilder.setSpan(AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentView.findViewById<AppCompatTextView>(R.id.tv_money)?.text = moneyStringBuilder
        contentView.findViewById<AppCompatTextView>(R.id.tv_date)?.text = HtmlCompat.fromHtml(StringCipher.decrypt(""),
            HtmlCompat.FROM_HTML_MODE_COMPACT, null, tagHandler)
        val priceText = money + StringCipher.decrypt("")
        val priceStringBuilder = SpannableString(priceText + StringCipher.decrypt(""))
        // Only the amount plus its first suffix get size 28. The text appended after priceText
        // keeps the view's own size.
        priceStringBuilder.setSpan(
            AbsoluteSizeSpan(28),
            0,
            priceText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentView.findViewById<AppCompatTextView>(R.id.tv_price)?.text = priceStringBuilder
        contentView.findViewById<AppCompatTextView>(R.id.tv_account)?.text = StringCipher.decrypt("")
        contentView.findViewById<AppCompatTextView>(R.id.tv_pay_type)?.text = StringCipher.decrypt("")

        contentView.findViewById<FrameLayout>(R.id.fl_btn)?.setOnClickListener {
            dismiss()
        }
        confirmButton = contentView.findViewById(R.id.tv_btn)
    }

    private fun dismiss() {
        if (dismissed) return
        dismissed = true
        // Cancelling stops further update callbacks, so the button text stops changing once the
        // dialog is dismissed.
        countDownAnimator.cancel()
        callback.invoke()
    }

    @SuppressLint("")
    private fun startCountDown() {
        // Counts from COUNT_DOWN_TIME down to 0 over COUNT_DOWN_TIME seconds with a linear
        // interpolator, so the value drops about one per second. For example, 5 gives a 5000 ms
        // run that shows 5, 4, 3, 2, 1, 0.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener {
            val progress = it.animatedValue as Int
            confirmButton.text = StringCipher.decrypt("") + progress + StringCipher.decrypt("")
            // Several animation frames can report 0, so this may post more than one delayed
            // dismiss. The dismissed flag turns the extra calls into no-ops. The one-second delay
            // keeps 0 on screen before closing.
            if (progress == 0) {
                confirmButton.postDelayed({
                    dismiss()
                }, 1000L)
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
        return inflater.inflate(R.layout.jl_spend_discount_success_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        startCountDown()
    }
}
