/*
 * Shows a result dialog whose message text and visible buttons depend on code, tinted with the
 * theme color from data. Codes 1 and 2 hide finish and next, leaving finish1. Any other code hides
 * finish1 and keeps next and finish. Every button dismisses the dialog first and then calls the
 * listener, and both finish1 and finish lead to finish().
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogGoldGeniusBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.StringCipher

class GoldGeniusDialog(
   val dialogContext: Context, val code:Int,
   val data: BaseJsonViewData,
   val click:OnActionListener
    ):
    BaseDialog<EducationDialogGoldGeniusBinding>(dialogContext) {
    override fun inflateBinding(): EducationDialogGoldGeniusBinding {
        return EducationDialogGoldGeniusBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // code only picks the text and which buttons show; the listeners below are set on all
        // three buttons, hidden ones included.
        when(code){
            1->{
                binding.finish.visibility = View.GONE
                binding.next.visibility = View.GONE
                binding.container.text= StringCipher.decrypt("")
            }
            2->{
                binding.finish.visibility = View.GONE
                binding.next.visibility = View.GONE
                binding.container.text = StringCipher.decrypt("")
            }
            else->{
                binding.finish1.visibility = View.GONE
                binding.container.text=StringCipher.decrypt("")
            }
        }
        binding.finish1.setOnClickListener {
            dismiss()
            click.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.next.setOnClickListener {
            dismiss()
            click.next()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.finish.setOnClickListener {
            dismiss()
            click.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Color.parseColor throws IllegalArgumentException when themeColor is not in a form it
        // accepts, which would stop initView before the image loads.
        val color = Color.parseColor(data.themeColor)
        binding.container.setTextColor(color)
        binding.next.setBackgroundColor(color)
        binding.finish1.setBackgroundColor(color)
        Glide.with(dialogContext.applicationContext).load(StringCipher.decrypt("")).into(binding.img)
    }

    /**
     * Each method runs after the dialog is dismissed, one per button action.
     */
    interface OnActionListener{
        fun finish()
        fun next()
    }
}
