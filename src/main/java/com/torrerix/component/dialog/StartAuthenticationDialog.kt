/*
 * Shows a bottom-anchored prompt to start authentication, with a caller-given background image, a
 * fixed tip image and one theme color. The start button runs the callback and then dismisses, and
 * the close button only dismisses. inflateBinding and initView are BaseDialog overrides.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.databinding.ComponentDialogStartAuthenticationBinding
import com.torrerix.component.util.GlideUtils
import unnamed.StringCipher

/**
 * 开始认证弹窗
 */
class StartAuthenticationDialog constructor(
    context: Context,
    private val themeColor: String,
    private val bgImg: String,
    private val callback: () -> Unit
) : BaseDialog<ComponentDialogStartAuthenticationBinding>(context) {

    override fun inflateBinding(): ComponentDialogStartAuthenticationBinding {
        return ComponentDialogStartAuthenticationBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        with(getBinding()) {
            GlideUtils.loadImage(bgImg, root)
            // The tip image URL comes from StringCipher.encrypt, not from a constructor parameter,
            // so it stays the same for every caller.
            GlideUtils.loadImage(StringCipher.encrypt(""), tipImage)

            // Color.parseColor throws IllegalArgumentException for a themeColor it cannot parse,
            // which stops initView before any click listener is set.
            contentText.setTextColor(Color.parseColor(themeColor))

            startAuthenButton.setBackgroundColor(Color.parseColor(themeColor))
            startAuthenButton.setOnClickListener {
                // The callback runs before dismiss, so work it starts begins while the dialog is
                // still showing.
                callback.invoke()
                dismiss()
            }
            closeButton.setOnClickListener {
                dismiss()
            }
        }
    }
}
