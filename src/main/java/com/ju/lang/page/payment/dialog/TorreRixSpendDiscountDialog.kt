/*
 * Shows a discount offer for the amount passed in, with a countdown on its button, then hands
 * control back to the owner. onViewCreated fills the text views and keeps the button label, then
 * starts a linear integer countdown whose updates rewrite that label. A button tap or the
 * countdown reaching zero leads to dismiss, which cancels the animator and calls the owner's
 * callback at most once.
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
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.FontTagHandler
import unnamed.StringCipher

class TorreRixSpendDiscountDialog(private val money: String, private val dismissCallback: () -> Unit) : Fragment() {

    private lateinit var countdownText: AppCompatTextView
    private lateinit var countdownAnimator: ValueAnimator
    /**
     * Set on the first dismiss, so that a tap and the countdown's zero both reaching dismiss still
     * call the owner's callback only once.
     */
    private var dismissed: Boolean = false

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jl_spend_discount_dialog, null)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews(view)
        // Must follow initViews, because the update listener writes into countdownText and
        // initViews is what assigns it.
        startCountdown()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    @SuppressLint("")
    private fun initViews(view: View) {
        val fontTagHandler = FontTagHandler()
        val builder = SpannableString("" + money)
        // Only the first character is enlarged to 40. The one-argument AbsoluteSizeSpan takes
        // pixels, not dip.
        builder.setSpan(AbsoluteSizeSpan(40), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<AppCompatTextView>(R.id.tv_money)?.text = builder

        // The date is parsed as HTML in compact mode, and FontTagHandler gets the tags that the
        // framework parser does not handle itself.
        view.findViewById<AppCompatTextView>(R.id.tv_date)?.text = HtmlCompat.fromHtml(StringCipher.encrypt(""), HtmlCompat.FROM_HTML_MODE_COMPACT, null, fontTagHandler)

        val pre = money + StringCipher.encrypt("")
        val priceSpannableString = SpannableString(pre + StringCipher.encrypt(""))
        // The 28 px span covers pre, which is the money plus its first suffix. The text appended
        // after pre keeps the view's own size.
        priceSpannableString.setSpan(AbsoluteSizeSpan(28), 0, pre.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.findViewById<AppCompatTextView>(R.id.tv_price)?.text = priceSpannableString

        view.findViewById<AppCompatTextView>(R.id.tv_account)?.text = StringCipher.encrypt("")
        view.findViewById<AppCompatTextView>(R.id.tv_pay_type)?.text = StringCipher.encrypt("")

        view.findViewById<FrameLayout>(R.id.fl_btn)?.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        countdownText = view.findViewById(R.id.tv_btn)
    }

    private fun dismiss() {
        if (dismissed) return
        dismissed = true
        countdownAnimator.cancel()
        dismissCallback()
    }

    @SuppressLint("")
    private fun startCountdown() {
        // Counts from COUNT_DOWN_TIME down to 0 over COUNT_DOWN_TIME seconds. With the linear
        // interpolator and a value of 10, the number drops by about one each second for 10
        // seconds.
        countdownAnimator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
        countdownAnimator?.interpolator = LinearInterpolator()
        countdownAnimator?.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
        countdownAnimator?.addUpdateListener {
            val value = it.animatedValue as Int
            // The label is rebuilt on every frame, showing the current whole number between two
            // fixed StringCipher pieces.
            countdownText?.text = StringCipher.encrypt("") + value + StringCipher.encrypt("")
            if (value == 0) {
                // After 0 is shown, dismiss waits one more second so the zero stays visible. If 0
                // arrives on more than one frame, the dismissed flag absorbs the extra calls.
                countdownText?.postDelayed({
                    dismiss()
                }, 1000)
            }
        }
        countdownAnimator?.start()
    }
}
