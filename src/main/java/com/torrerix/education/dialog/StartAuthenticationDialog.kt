/*
 * Shows a bottom-anchored dialog with a caller-supplied background image and theme color. Its
 * confirm button runs the caller's callback and then closes the dialog. The close button only
 * closes it. Every click is also reported to the Sensors analytics helper.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogStartAuthenticationBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.StringCipher

class StartAuthenticationDialog(
    context: Context,
    private val themeColor: String,
    private val bgImg: String,
    private val callback: () -> Unit,
) : BaseDialog<EducationDialogStartAuthenticationBinding>(context) {

    override fun inflateBinding(): EducationDialogStartAuthenticationBinding =
        EducationDialogStartAuthenticationBinding.inflate(LayoutInflater.from(context))

    /**
     * The callback runs before dismiss, so it executes while the dialog is still showing. The
     * click is tracked last, after both.
     */
    @SensorsDataInstrumented
    private fun onConfirmViewClick(view: View) {
        callback()
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCloseViewClick(view: View) {
        dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * themeColor must be a string Color.parseColor accepts, such as "#FF6600"; any other value
     * throws IllegalArgumentException here, before the click listeners are attached.
     */
    override fun setupViews() = with(binding) {
        GlideUtils.loadImage(bgImg, root)
        GlideUtils.loadImage(StringCipher.encrypt(""), ivTip)

        content.setTextColor(Color.parseColor(themeColor))
        startAuthen.setBackgroundColor(Color.parseColor(themeColor))
        startAuthen.setOnClickListener(::onConfirmViewClick)
        close.setOnClickListener(::onCloseViewClick)
        // with returns the block's last value, so this Unit makes setupViews return Unit rather
        // than the result of setOnClickListener.
        Unit
    }

    override fun getGravity(): Int = Gravity.BOTTOM
}
