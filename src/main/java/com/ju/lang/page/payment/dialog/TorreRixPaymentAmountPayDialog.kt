/*
 * Shows a fragment with a given amount whose final character is drawn larger, decrypted channel
 * text, HTML-formatted state text and a button whose label counts down. Closing happens through
 * the callback, either when the button is tapped or at once when the countdown hits zero.
 * bindViews fills in all the text and also starts the countdown, so onViewCreated needs only that
 * one call. A dismissed flag limits the teardown and the callback to a single run.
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

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import unnamed.StringCipher

class TorreRixPaymentAmountPayDialog(private val amount: String, private val onDismiss: () -> Unit) :
    Fragment() {

    private lateinit var moneyText: AppCompatTextView
    private lateinit var channelText: AppCompatTextView
    private lateinit var stateText: AppCompatTextView
    private lateinit var playButton: AppCompatTextView
    private lateinit var countDownAnimator: ValueAnimator
    /**
     * Set by the first dismiss call, so a tap that follows the countdown ending, or the reverse,
     * does not call onDismiss twice.
     */
    private var dismissed = false

    private fun dismiss() {
        if (dismissed) {
            return
        }

        dismissed = true
        countDownAnimator.cancel()
        onDismiss()
    }

    private fun bindViews(view: View) {
        moneyText = view.findViewById(R.id.tv_money)
        channelText = view.findViewById(R.id.tv_channel)
        stateText = view.findViewById(R.id.tv_state)
        playButton = view.findViewById(R.id.tv_play)

        // Tapping the button ends the dialog before the countdown finishes.
        playButton.setOnClickListener {
            dismiss()
        }

        renderAmount()
        channelText.text = StringCipher.decrypt("")
        stateText.text =
            HtmlCompat.fromHtml(StringCipher.decrypt(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Started last, after playButton is bound, because the update listener writes the label.
        startCountDown()
    }

    @SuppressLint("")
    private fun startCountDown() {
        // Counts from COUNT_DOWN_TIME down to 0 over COUNT_DOWN_TIME seconds at a linear rate,
        // about one step per second.
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0).apply {
            interpolator = LinearInterpolator()
            duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
            addUpdateListener {
                val value = it.animatedValue as Int
                // The label is a decrypted prefix, then the remaining seconds, then a closing
                // parenthesis.
                playButton.text = StringCipher.decrypt("") + value + ")"
                // Dismisses on the first frame that reports 0, with no extra delay.
                if (value == 0) {
                    dismiss()
                }
            }
        }
        countDownAnimator.start()
    }

    private fun renderAmount() {
        val builder = SpannableStringBuilder()
        // Appends a decrypted suffix to the caller's amount string.
        val money = amount + StringCipher.decrypt("")
        builder.append(money)
        // Sets only the final character of the combined text to 24sp; the rest keeps the layout's
        // size. For example, a combined string of length 5 gives a span over indices 4 to 5. The
        // combined string must not be empty, or the start index becomes -1.
        builder.setSpan(
            AbsoluteSizeSpan(SizeUtils.sp2px(24f)),
            money.length - 1,
            money.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        moneyText.text = builder
    }


    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so the root view's XML layout params are not applied against
        // a container.
        val view = inflater.inflate(R.layout.jl_payment_amount_pay_dialog, null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }
}
