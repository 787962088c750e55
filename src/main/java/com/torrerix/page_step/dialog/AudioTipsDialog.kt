/*
 * Shows a full-width prompt with the caller's content text, two images loaded through GlideUtils,
 * and two buttons. Each button runs its own callback and then dismisses the dialog, so the caller
 * learns the choice through onReward or onCancel.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAudioDialogAdBinding
import unnamed.StringCipher

class AudioTipsDialog(
    context: Context,
    private val content: String,
    private val onCancel: () -> Unit,
    private val onReward: () -> Unit
) : BaseDialog<CommonSdkAudioDialogAdBinding>(context) {

    private val imageUrl = StringCipher.deString("")
    private val backgroundUrl = StringCipher.deString("")

    override fun createBinding() =
        CommonSdkAudioDialogAdBinding.inflate(LayoutInflater.from(context))

    override fun initViews() {
        bindClickListeners()
        bindContent()
    }

    /**
     * Replaces the base width so the dialog spans the window horizontally.
     */
    override fun getDialogWidth(): Int {
        return  ViewGroup.LayoutParams.MATCH_PARENT
    }
    private fun bindContent() {
        GlideUtils.loadImage(imageUrl, binding.playIv)
        GlideUtils.loadImage(backgroundUrl, binding.adLayout)
        // The content is shown as given, with no trimming or empty check.
        binding.tips.text = content
    }

    private fun bindClickListeners() {
        binding.reward.setOnClickListener {
            onReward()
            dismiss()
        }
        binding.cancel.setOnClickListener {
            onCancel()
            dismiss()
        }

    }
}
