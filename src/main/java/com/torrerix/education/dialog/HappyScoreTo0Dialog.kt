/*
 * Asks for confirmation with a message chosen by code, and runs yes only when the yes view is
 * tapped. Tapping cancelText just closes the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyScoreTo0Binding
import unnamed.StringCipher

class HappyScoreTo0Dialog(
    val dialogContext: Context,
    val code: Int,
    val yes: () -> Unit
) : BaseDialog<EducationDialogHappyScoreTo0Binding>(dialogContext) {

    override fun createBinding() = EducationDialogHappyScoreTo0Binding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        // Codes 1, 2 and 3 each set the container text from their own decode call. Any other code,
        // for example 0, matches no branch and leaves the text the layout defines.
        when (code) {
            1 -> {
                binding.container.text = StringCipher.decode("")
            }
            2 -> {
                binding.container.text = StringCipher.decode("")
            }
            3 -> {
                binding.container.text = StringCipher.decode("")
            }
        }
        binding.cancelText.setOnClickListener { onCancelClick(it) }
        binding.yes.setOnClickListener { onYesClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onYesClick(view: View) {
        // Dismisses first, so the yes callback runs with this dialog already closing.
        dismiss()
        yes.invoke()
    }
}
