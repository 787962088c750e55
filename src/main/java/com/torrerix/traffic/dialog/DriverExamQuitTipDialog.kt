/*
 * Asks the user to confirm quitting an exam. It shows a tip with remainCount set in its own colour
 * between two differently coloured parts, and tints the buttons with viewData.themeColor.
 * Confirming is forwarded to getListener()?.onConfirm(), while the continue and close buttons only
 * dismiss.
 */
package com.torrerix.traffic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverExamQuitTipBinding

import unnamed.StringCipher

class DriverExamQuitTipDialog(
    context: Context,
    private val remainCount: String,
    private val viewData: DriverTypeExamViewData
) : BaseDialog<TrafficDialogDriverExamQuitTipBinding>(context) {

    override fun inflateBinding(): TrafficDialogDriverExamQuitTipBinding {
        return TrafficDialogDriverExamQuitTipBinding.inflate(layoutInflater)
    }

    override fun initView() {
        applyThemeColor()
    }

    /**
     * The tip text is set before the colour is parsed. Color.parseColor throws
     * IllegalArgumentException on an unrecognised string, so a bad themeColor stops the method
     * before any click listener is attached.
     */
    @SuppressLint("")
    private fun applyThemeColor() {
        //设置文本内容
        setRemainCountText()
        //设置主题色
        val color = Color.parseColor(viewData.themeColor)
        binding.civSure.setStrokeColor(color) // 边框颜色
        binding.sure.setTextColor(color)
        binding.continueAnswer.setBackgroundColor(color)
        // This button does not dismiss, so the dialog stays open unless the listener closes it.
        binding.sure.setOnClickListener {
            getListener()?.onConfirm()
        }
        binding.continueAnswer.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Builds prefix + remainCount + suffix and colours three ranges: the text before the count,
     * the count itself and the text after it.
     */
    private fun setRemainCountText() {
        // 获取完整文本
        val text = StringCipher.encrypt("") + remainCount + StringCipher.encrypt("")
        // 构建SpannableString
        val spannable = SpannableString(text)
        // 获取需要变色的部分的起始和结束位置
        val startIndex = text.indexOf(remainCount)
        // indexOf returns the first match, so the value is found at the latest at the end of the
        // prefix. For example, a 5-character prefix and remainCount "3" give startIndex 5 and
        // endIndex 6. If the prefix already contains remainCount, the highlight lands on that
        // earlier match instead. An empty remainCount gives a zero-length span at 0.
        if (startIndex != -1) {
            val endIndex = startIndex + remainCount.length
            // 设置剩余次数文字的颜色
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(StringCipher.encrypt("")
                )),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colours the range [0, startIndex). This is empty when the count starts the text.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(StringCipher.encrypt("")
                )),
                0,
                startIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colours the range [endIndex, text.length). SPAN_EXCLUSIVE_EXCLUSIVE stops each span
            // from growing over text inserted at its edges.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(StringCipher.encrypt("")
                )),
                endIndex,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 设置给TextView
        binding.tip.text = spannable
    }

}
