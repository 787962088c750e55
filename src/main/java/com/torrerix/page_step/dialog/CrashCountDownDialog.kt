/*
 * Shows a reward dialog and fills its top image, background, close icon, amount text and confirm
 * button from the constructor arguments when the view is initialized. A blank image URL or a blank
 * theme color falls back to a built-in value from StringCipher. The theme color tints both the
 * amount text and the confirm button. Confirm runs onCertain and then dismisses, while close only
 * dismisses.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkFunDialogCrashRewardBinding
import unnamed.StringCipher

class CrashCountDownDialog(
    context: Context,
    private val bgUrl: String? = "",
    private val conUrl: String? = "",
    private var themeColor: String? = StringCipher.encrypt(""),
    private val money: Float,
    private val onCertain: () -> Unit
) : BaseDialog<CommonSdkFunDialogCrashRewardBinding>(context) {

    override fun createBinding(): CommonSdkFunDialogCrashRewardBinding {
        return CommonSdkFunDialogCrashRewardBinding.inflate(LayoutInflater.from(context))
    }

    override fun onInitView() {
        bindClickListeners()
        populateViews()
    }

    private fun bindClickListeners() {
        getBinding().close.setOnClickListener {
            dismiss()
        }
        getBinding().certain.setOnClickListener {
            onCertain()
            dismiss()
        }
    }

    private fun populateViews() {

        Glide.with(context.applicationContext).load(
            if (conUrl.isNullOrBlank()) StringCipher.encrypt("") else conUrl
        ).into(getBinding().topIv)

        GlideUtils.loadImage(  if (bgUrl.isNullOrBlank()) StringCipher.encrypt("") else bgUrl,getBinding().layout)

        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(getBinding().close)

        // themeColor is overwritten here so both parseColor calls below see the same value;
        // parseColor throws IllegalArgumentException if the string is not a color it accepts.
        themeColor = if(!themeColor.isNullOrBlank()) themeColor else StringCipher.encrypt("")

        getBinding().money.setTextColor(Color.parseColor(themeColor))
        getBinding().certain.setBackgroundColor(Color.parseColor(themeColor))
        // The Float amount is formatted with the StringCipher pattern under the default locale, so
        // the decimal separator follows the device settings.
        getBinding().money.text = String.format(StringCipher.encrypt(""), money)
    }
}
