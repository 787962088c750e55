/*
 * Asks whether to continue a practice session. The stored progress count is read from KvStore
 * under one of four keys chosen by random and single, and the next number (count + 1) is shown
 * highlighted in the tip. The buttons take viewData.themeColor. Continue and cancel notify
 * callback and then dismiss, while the close icon dismisses silently.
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
import com.torrerix.traffic.databinding.TrafficDialogDriverPracticeContinueBinding

import unnamed.KvStore
import unnamed.StringCipher

class DriverPracticeContinueDialog(
    context: Context,
    private val random: Boolean,
    private val single: Boolean,
    private val viewData: DriverTypeExamViewData,
    private val callback: BaseDialog.OnResultListener?
) : BaseDialog<TrafficDialogDriverPracticeContinueBinding>(context) {

    override fun inflateBinding(): TrafficDialogDriverPracticeContinueBinding {
        return TrafficDialogDriverPracticeContinueBinding.inflate(layoutInflater)
    }

    override fun initView() {
        applyThemeColor()
    }

    /**
     * The count text is set first. If themeColor fails to parse, the tip still shows but no
     * listeners are attached.
     */
    @SuppressLint("")
    private fun applyThemeColor() {
        //设置文本内容
        updateCountText()
        //设置主题色
        val color = Color.parseColor(viewData.themeColor)
        binding.civCancel.setStrokeColor(color) // 边框颜色
        binding.cancel.setTextColor(color)
        binding.continueAnswer.setBackgroundColor(color)
        // With a null callback the button just dismisses. When a callback is set, it is notified
        // before the dialog closes.
        binding.continueAnswer.setOnClickListener {
            callback?.onConfirm()
            dismiss()
        }
        binding.cancel.setOnClickListener {
            callback?.onCancel()
            dismiss()
        }

        // Closing reports neither confirm nor cancel, so the caller cannot tell it apart from the
        // dialog staying open.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Each of the four random/single combinations reads its own key, and a missing key defaults to
     * 0, so a fresh session shows 1.
     */
    private fun updateCountText() {
        val value = if (!random) {
            if (single) {
                KvStore.getInstance(context).getInt(
                    StringCipher.encrypt(""),
                    0
                )
            } else {
                KvStore.getInstance(context).getInt(
                    StringCipher.encrypt(""),
                    0
                )
            }
        } else {
            if (single) {
                KvStore.getInstance(context).getInt(
                    StringCipher.encrypt(""), 0)
            } else {
                KvStore.getInstance(context).getInt(
                    StringCipher.encrypt(""), 0)
            }
        }
        // 获取完整文本
        val text = StringCipher.encrypt("") + (value + 1) + StringCipher.encrypt("")
        // 构建SpannableString
        val spannable = SpannableString(text)
        // 获取需要变色的部分的起始和结束位置
        val startIndex = text.indexOf((value + 1).toString())
        // The search uses the first match of the number's text. For example, a stored value of 9
        // becomes "10", so endIndex is startIndex + 2. If the prefix already contains those
        // digits, the highlight lands there instead.
        if (startIndex != -1) {
            val endIndex = startIndex + (value + 1).toString().length
            // 设置数字文字的颜色
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(StringCipher.encrypt("")
                )),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colours the text before the number. This range is empty when the number comes first.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(StringCipher.encrypt("")
                )), 0, startIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Colours the text after the number up to the end of the text.
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor(StringCipher.encrypt("")
                )),
                endIndex, text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 设置给TextView
        binding.tip.text = spannable
    }
}
