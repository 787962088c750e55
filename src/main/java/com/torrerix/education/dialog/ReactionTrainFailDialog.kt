/*
 * A dialog shown after a failed reaction-training round. It loads an image from a decrypted source
 * into the training image with Glide, and the train button runs the callback.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogReactionTrainFailBinding

import unnamed.StringCipher

class ReactionTrainFailDialog(
    context: Context,
    val callback: () -> Unit
): BaseDialog<EducationDialogReactionTrainFailBinding>(context) {
    override fun createBinding(): EducationDialogReactionTrainFailBinding {
        return EducationDialogReactionTrainFailBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        Glide.with(context)
            .load(StringCipher.decrypt(""))
            .into(getBinding().trainImage)

        getBinding().trainButton.setOnClickListener {
            // Nothing here dismisses the dialog, so closing it is left to the callback or the
            // caller.
            callback()
        }
    }
}
