/*
 * Shows a bottom-anchored result dialog: title and content text over a background image, with one
 * theme color applied to the title and the confirm button. inflateBinding and initView are
 * BaseDialog overrides that supply the binding and wire the views. Confirm runs the caller's
 * callback and then dismisses, while close only dismisses.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import com.torrerix.component.databinding.ComponentDialogAuthenticationResultBinding
import com.torrerix.component.util.GlideUtils

/**
 * 认证结果弹窗
 */
class AuthenticationResultDialog constructor(context: Context,
                                             private val titleStr: String,
                                             private val contentStr: String,
                                             private val bgUrl: String,
                                             private val themeColor: String,
                                             private val callback: () -> Unit) : BaseDialog<ComponentDialogAuthenticationResultBinding>(context) {

    override fun inflateBinding(): ComponentDialogAuthenticationResultBinding {
        return ComponentDialogAuthenticationResultBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        with(getBinding()) {
            title.text = this@AuthenticationResultDialog.titleStr
            content.text = this@AuthenticationResultDialog.contentStr
            // The background image is loaded into the binding's root view rather than into a child
            // view.
            GlideUtils.loadImage(bgUrl, getBinding().root)
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // bad themeColor fails here, before either click listener is set.
            title.setTextColor(Color.parseColor(themeColor))
            btnConfirm.setBackgroundColor(Color.parseColor(themeColor))

            close.setOnClickListener {
                dismiss()
            }
            btnConfirm.setOnClickListener {
                // The callback runs before dismiss, so it still sees the dialog as showing.
                callback.invoke()
                dismiss()
            }
        }
    }
}
