/*
 * Offers three actions that are reported through ResetListener, plus a button that only closes the
 * dialog. Each tap on score, bigText or timer dismisses the dialog and calls exactly one listener
 * method.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyResetBinding

class HappyResetDialog(
    val dialogContext: Context,
    val click: ResetListener
) : BaseDialog<EducationDialogHappyResetBinding>(dialogContext) {


    override fun createBinding() = EducationDialogHappyResetBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        binding.button.setOnClickListener {
            dismiss()
        }
        binding.score.setOnClickListener {
            dismiss()
            click.onClear()
        }
        binding.bigText.setOnClickListener {
            dismiss()
            click.onRestart()
        }
        // Unlike the score and bigText handlers, this one calls the listener before dismiss, so
        // onReset runs while the dialog is still showing.
        binding.timer.setOnClickListener {
            click.onReset()
            dismiss()
        }
    }


    /**
     * The caller implements this; the plain close button calls none of these methods.
     */
    interface ResetListener {
        fun onReset()
        fun onRestart()
        fun onClear()
    }


}
