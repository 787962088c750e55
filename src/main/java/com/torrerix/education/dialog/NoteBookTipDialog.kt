/*
 * A confirmation dialog that tints its confirm button with the view data's theme color and shows
 * the note name between two decrypted text fragments. Cancel only closes it, so the supplied
 * action runs solely from the confirm button.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationDialogNoteBookTipBinding

import unnamed.StringCipher

class NoteBookTipDialog(
    val dialogContext: Context,
    val viewData: PlanningNoteViewData,
    val noteName:String,
    val action: () -> Unit
): BaseDialog<EducationDialogNoteBookTipBinding>(dialogContext) {

    override fun createBinding(): EducationDialogNoteBookTipBinding {
        return EducationDialogNoteBookTipBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // initView fails if themeColor is not a valid color.
        getBinding().yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        getBinding().container.text = StringCipher.decrypt("") + noteName + StringCipher.decrypt("")

        getBinding().cancelButton.setOnClickListener {
            dismiss()
        }

        getBinding().yesButton.setOnClickListener {
            // The dialog is dismissed first, and the action runs after that.
            dismiss()
            action()
        }
    }
}
