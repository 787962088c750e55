/*
 * Shows a record dialog: createBinding inflates its layout, and initData loads two images into it
 * with Glide and makes the close image dismiss the dialog.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogRecordBinding
import unnamed.StringCipher

class PayoutsRecordDialog(context: Context) :
    BaseDialog<CommonSdkStepDialogRecordBinding>(context) {
    override fun createBinding(): CommonSdkStepDialogRecordBinding {
        return CommonSdkStepDialogRecordBinding.inflate(LayoutInflater.from(context))
    }

    override fun initData() {
        // Using the application context ties these Glide loads to the app's lifetime rather than
        // to the dialog's context.
        Glide.with(context.applicationContext).load(StringCipher.encrypt(""))
            .into(binding.closeImage)
        Glide.with(context.applicationContext).load(StringCipher.encrypt(""))
            .into(binding.nullIv)
        binding.closeImage.setOnClickListener {
            dismiss()
        }
    }
}
