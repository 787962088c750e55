/*
 * Asks for confirmation and runs the yes callback only when the yes view is tapped. Tapping
 * cancelText closes the dialog without calling back.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappySaveBinding

class HappySaveDialog(
    val dialogContext: Context,
    val yes: () -> Unit
) : BaseDialog<EducationDialogHappySaveBinding>(dialogContext) {



    override fun createBinding() = EducationDialogHappySaveBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        binding.cancelText.setOnClickListener { onCancelClick(it) }
        binding.yes.setOnClickListener { onSaveClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSaveClick(view: View){
        // Dismisses before invoking yes, so the callback runs after this dialog has started
        // closing.
        dismiss()
        yes.invoke()
    }

}
