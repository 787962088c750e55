/*
 * Lets the user edit a prefilled name and passes the result to callback on confirm. Blank input
 * shows a short toast instead of calling back, and back closes without calling back.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyStringBinding
import unnamed.StringCipher

class HappyStringDialog(
    val dialogContext: Context,
    val name : String,
    val callback : (name : String) -> Unit
) : BaseDialog<EducationDialogHappyStringBinding>(dialogContext) {

    override fun createBinding() = EducationDialogHappyStringBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        // Prefilling means the user edits the existing name instead of typing it from scratch.
        binding.edit.setText(name)
        binding.back.setOnClickListener { onCancelClick(it) }
        binding.yes.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The dialog closes before validation, so blank input cannot be fixed in place: the toast
        // appears after dismissal and the dialog must be reopened.
        dismiss()
        // For example, "  " is blank and shows the toast, while " a" passes.
        if(binding.edit.text.toString().isBlank()){
            Toast.makeText(dialogContext, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
        }else{
            // The text is not trimmed, so " a" reaches callback with its leading space.
            callback.invoke(binding.edit.text.toString())
        }
    }
}
