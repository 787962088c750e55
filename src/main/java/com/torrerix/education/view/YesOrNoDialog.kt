/*
 * Shows a confirmation dialog whose message is the given text; the confirm button is tinted with
 * the theme color from viewData, cancel only dismisses, and confirm runs the action and then
 * dismisses.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogNoteBookTipBinding

internal class YesOrNoDialog (
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val text: String,
    val action: () -> Unit
): BaseDialog<EducationDialogNoteBookTipBinding>(dialogContext) {

    override fun createBinding(): EducationDialogNoteBookTipBinding {
        return EducationDialogNoteBookTipBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun setupViews() {
        binding.container.text = text
        // Color.parseColor throws IllegalArgumentException when themeColor is not a color string
        // it recognizes, such as "#RRGGBB".
        binding.yesButton.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.yesButton.setOnClickListener {
            // The action runs before dismiss, so it executes while the dialog is still showing.
            action.invoke()
            dismiss()
        }
    }
}
