/*
 * Shows a yes/cancel dialog tinted with the theme color from viewData. The yes button closes the
 * dialog and then runs click, while cancel only closes it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogEmotionTestBinding

class EmotionTestDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val click: () -> Unit
) : BaseDialog<EducationDialogEmotionTestBinding>(dialogContext) {
    override fun createBinding(): EducationDialogEmotionTestBinding {
        return EducationDialogEmotionTestBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun setupViews() {
        // The theme color must be a string Color.parseColor accepts, or it throws before any
        // listener is attached.
        val themeColor = Color.parseColor(viewData.themeColor);
        binding.yes.setBackgroundColor(themeColor)
        binding.cancel.setTextColor(themeColor)
        binding.yes.setOnClickListener {
            // The dialog is dismissed before click is invoked, so the callback runs after this
            // dialog has closed.
            dismiss()
            click()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }

    }
}
