/*
 * Asks a yes/no question: the yes button only invokes callback and leaves closing to the caller,
 * while the no button only dismisses.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater

import com.torrerix.component.databinding.DialogWinScoreKeepingExistBinding

class WinScoreKeepingExistDialog(
    context: Context,
    val callback: () -> Unit
) : BaseDialog<DialogWinScoreKeepingExistBinding>(context) {
    @Override
    override fun inflateBinding(): DialogWinScoreKeepingExistBinding =
        DialogWinScoreKeepingExistBinding.inflate(LayoutInflater.from(context))

    @Override
    override fun bindViews() {
        binding.yesButton.setOnClickListener {
            // The dialog stays open here, so each further tap calls callback again.
            callback()
        }
        binding.noButton.setOnClickListener {
            dismiss()
        }
    }
}
