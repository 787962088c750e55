/*
 * Bottom-anchored dialog that shows a given title and message over a background image loaded from
 * bgUrl, with the title and confirm button tinted by themeColor. Confirm runs the callback and
 * then dismisses; the close button dismisses without running it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationDialogAuthenticationResultBinding

class AuthenticationResultDialog constructor(
    context: Context,
    private val titleStr: String,
    private val contentStr: String,
    private val bgUrl: String,
    private val themeColor: String,
    private val callback: () -> Unit
) : BaseDialog<EducationDialogAuthenticationResultBinding>(context) {
    override fun createBinding(): EducationDialogAuthenticationResultBinding {
        return EducationDialogAuthenticationResultBinding.inflate(LayoutInflater.from(context))
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {
        binding.apply {
            this.title.text = this@AuthenticationResultDialog.titleStr
            this.content.text = this@AuthenticationResultDialog.contentStr
            // The binding's root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            GlideUtils.loadBackground(
                this@AuthenticationResultDialog.bgUrl,
                this.root as ConstraintLayout
            )
            // themeColor must be a colour string that Color.parseColor accepts, such as #RRGGBB,
            // or it throws IllegalArgumentException.
            this.title.setTextColor(Color.parseColor(this@AuthenticationResultDialog.themeColor))
            this.btnConfirm.setBackgroundColor(Color.parseColor(this@AuthenticationResultDialog.themeColor))
            close.setOnClickListener { onCloseClick() }
            btnConfirm.setOnClickListener { onConfirmClick() }
        }
    }


    private fun onCloseClick() {
        dismiss()
    }

    private fun onConfirmClick() {
        // The callback runs before dismiss, so it executes while the dialog is still showing.
        callback()
        dismiss()
    }
}
