/*
 * Tells the user a practice session is complete. The sure button is painted with
 * viewData.themeColor, and both it and the close icon only dismiss, without notifying any
 * listener.
 */
package com.torrerix.traffic.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.data.DriverTypeExamViewData
import com.torrerix.traffic.databinding.TrafficDialogDriverPracticeCompleteTipBinding

class DriverPracticeCompleteTipDialog(
    context: Context,
    private val viewData: DriverTypeExamViewData
) : BaseDialog<TrafficDialogDriverPracticeCompleteTipBinding>(context) {

    override fun inflateBinding(): TrafficDialogDriverPracticeCompleteTipBinding {
        return TrafficDialogDriverPracticeCompleteTipBinding.inflate(layoutInflater)
    }

    override fun initView() {
        applyThemeColor()
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unrecognised themeColor, which
     * leaves both buttons without click listeners.
     */
    @SuppressLint("")
    private fun applyThemeColor() {
        //设置主题色
        val color = Color.parseColor(viewData.themeColor)
        binding.sure.setBackgroundColor(color)
        binding.sure.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

}
