/*
 * Shows a payment retain prompt as a Fragment with the payment amount, the amount left to 100, and
 * two actions. The confirm button and the underlined leave link both go through
 * dismissWithCallback, which passes shouldRetain to the caller at most once. Leave clears the flag
 * before dismissing, so the caller gets false; confirm leaves it true. All views and listeners are
 * set up in onViewCreated.
 */
package com.ju.lang.page.payment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.payment.R

import java.math.BigDecimal
import java.math.RoundingMode

import unnamed.FontTagHandler
import unnamed.StringCipher

class TorreRixPaymentRetainDialog(
        private val moneyStr: String,
        private val callback: (shouldRetain: Boolean) -> Unit
) : Fragment() {

    private lateinit var confirmButton: AppCompatTextView
    /**
     * Starts true so that confirm reports retain; only the leave click sets it to false.
     */
    private var shouldRetain: Boolean = true
    /**
     * Set on the first dismissal, so repeated clicks on either action invoke the callback only
     * once.
     */
    private var dismissed: Boolean = false

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent, so its root layout_* attributes are not
        // applied; the lint warning is suppressed for that reason.
        return inflater.inflate(R.layout.jl_payment_retain_dialog, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
    }

    private fun bindViews(itemView: View) {
        confirmButton = itemView.findViewById(R.id.tv_btn)
        confirmButton.text = StringCipher.encrypt("")
        confirmButton.setOnClickListener {
            dismissWithCallback()
        }

        // moneyStr is placed inside the HTML before parsing, so any markup it contains is parsed
        // along with the surrounding text.
        itemView.findViewById<AppCompatTextView>(R.id.tv_title)?.text =
                HtmlCompat.fromHtml(
                        StringCipher.encrypt("") + moneyStr + StringCipher.encrypt(""),
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    null,
                    FontTagHandler()
                )

        itemView.findViewById<AppCompatTextView>(R.id.tv_current_money)?.text =
                HtmlCompat.fromHtml(StringCipher.encrypt("") + calculateCurrentMoney() + StringCipher.encrypt(""), HtmlCompat.FROM_HTML_MODE_LEGACY)

        setupMoneyText(itemView)
        setupLeaveButton(itemView)
    }

    // 计算 100 与支付金额的差值并格式化；结果不大于 0 时返回默认文案
    private fun calculateCurrentMoney(): String{
        // BigDecimal(moneyStr) throws NumberFormatException if moneyStr is not a decimal number.
        // For example, 30.5 gives 69.5, which is scaled to 69.5000 before stripping; 120 gives
        // -20.0000, which fails the > 0 check and returns the fallback.
        return BigDecimal(100).subtract(BigDecimal(moneyStr)).let { result ->
            result.setScale(4, RoundingMode.HALF_UP).toPlainString().run{
                this.replace(Regex(StringCipher.encrypt("")), "").let{ if(it.endsWith(StringCipher.encrypt(""))) it.replace(StringCipher.encrypt(""), "") else it }.let {
                    if(it.toDouble() > 0) it  else StringCipher.encrypt("")
                }
            }
        }
    }

    private fun setupMoneyText(itemView: View) {
        val moneyText = SpannableStringBuilder()
        val moneyTextStr: String = StringCipher.encrypt("")
        moneyText.append(moneyTextStr)
        val sizeSpan = AbsoluteSizeSpan(SizeUtils.sp2px(21f))
        // Only the last character is enlarged to 21sp, and the text must be non-empty or the start
        // index becomes -1 and setSpan throws.
        moneyText.setSpan(
            sizeSpan,
            moneyTextStr.length - 1,
            moneyTextStr.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        itemView.findViewById<AppCompatTextView>(R.id.tv_money)?.text = moneyText
    }

    private fun setupLeaveButton(itemView: View) {
        val leave = itemView.findViewById<AppCompatTextView>(R.id.tv_leave)
        // Keeps the label set in the layout and underlines its full length; unlike the other
        // lookups this one has no safe call, so the layout must contain tv_leave.
        val leaveStr: String = leave.text.toString()
        val mSpannableString = SpannableString(leaveStr)
        val mUnderlineSpan = UnderlineSpan()
        mSpannableString.setSpan(mUnderlineSpan, 0, leaveStr.length, 0)
        leave.text = mSpannableString

        leave.setOnClickListener {
            // Cleared before dismissing so that the single callback reports false.
            shouldRetain = false
            dismissWithCallback()
        }
    }

    private fun dismissWithCallback() {
        if (!dismissed) {
            dismissed = true
            callback(shouldRetain)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
