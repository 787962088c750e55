/*
 * Shows a payment screen with the amount, a channel line, a state line and a countdown label on a
 * play button. Once the view exists, bindViews fills the texts and starts a countdown animator.
 * Each tick rewrites the button label, and reaching zero calls dismiss. A tap on the button also
 * calls dismiss. The dismissed flag ensures the callback runs only once, whichever path gets there
 * first.
 */
package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R
import unnamed.StringCipher

class TorreRixPaymentAmountQueueDialog(
    private val money: String,
    private val callback: () -> Unit
) : Fragment() {

    /**
     * Set on the first dismiss, so a tap and the zero tick together still invoke callback only
     * once.
     */
    private var dismissed = false

    private lateinit var countDownAnimator: ValueAnimator

    private lateinit var moneyView: AppCompatTextView

    private lateinit var channelView: AppCompatTextView

    private lateinit var stateView: AppCompatTextView

    private lateinit var playView: AppCompatTextView

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent, so the root's XML layout params are not resolved against a
        // container.
        return inflater.inflate(R.layout.jl_payment_amount_pay_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }

    private fun bindViews(view: View) {
        moneyView = view.findViewById(R.id.tv_money)
        channelView = view.findViewById(R.id.tv_channel)
        stateView = view.findViewById(R.id.tv_state)
        playView = view.findViewById(R.id.tv_play)
        view.findViewById<AppCompatImageView>(R.id.iv_title)?.setImageResource(R.mipmap.jl_payment_amount_queue_title)
        playView.setOnClickListener {
            dismiss()
        }
        setMoneyText()
        channelView.text = StringCipher.decrypt("")
        stateView.text = HtmlCompat.fromHtml(StringCipher.decrypt(""), HtmlCompat.FROM_HTML_MODE_LEGACY)
        startCountDown()
    }

    // Counts down from COUNT_DOWN_TIME seconds to 0, then dismisses.
    @SuppressLint("")
    private fun startCountDown() {
        countDownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countDownAnimator.interpolator = LinearInterpolator()
        // Seconds times 1000 with a linear interpolator makes the value drop by about one per
        // second; a count of 5 runs 5000 ms and shows 5, 4, 3, 2, 1, 0.
        countDownAnimator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countDownAnimator.addUpdateListener { animation: ValueAnimator ->
            val offerSeconds = animation.animatedValue as Int
            playView.text = StringCipher.decrypt("") + offerSeconds + StringCipher.decrypt("")
            // The last frame delivers the end value 0, so a countdown left to finish always
            // reaches this branch.
            if (offerSeconds == 0) {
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
        // Cancelling stops further ticks, so after a tap the label stops changing and the zero
        // tick never re-enters dismiss.
        countDownAnimator.cancel()
        callback()
    }

    private fun setMoneyText() {
        val builder = SpannableStringBuilder()
        // The decrypted suffix follows the amount, and only the final character of the combined
        // text gets the 24sp span; with a one-character suffix after "100", only that suffix
        // character is resized.
        val content = money + StringCipher.decrypt("")
        builder.append(content)
        // Size span on the last character only
        val normalSizeSpan = AbsoluteSizeSpan(SizeUtils.sp2px(24f))
        builder.setSpan(normalSizeSpan, content.length - 1, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        moneyView.text = builder
    }
}
