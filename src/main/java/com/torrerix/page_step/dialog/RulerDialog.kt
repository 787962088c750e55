/*
 * Rules dialog that shows scrollable text and a close image loaded via StringCipher. Tapping that
 * image dismisses the dialog.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogRulerBinding
import unnamed.StringCipher

internal class RulerDialog(context: Context) : com.torrerix.component.dialog.BaseDialog<CommonSdkStepDialogRulerBinding>(context) {
    override fun createBinding(): CommonSdkStepDialogRulerBinding {
        return CommonSdkStepDialogRulerBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.closeImage)
        binding.closeImage.setOnClickListener {
            dismiss()
        }
        // ScrollingMovementMethod lets the ruler TextView scroll its own content when the text is
        // longer than the view, without wrapping it in a ScrollView.
        binding.ruler.movementMethod = ScrollingMovementMethod.getInstance()
    }
}
