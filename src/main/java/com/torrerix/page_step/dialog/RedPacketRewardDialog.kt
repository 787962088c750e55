/*
 * Reward popup whose images come from optional URLs, with a StringCipher-provided source used
 * instead when a URL is null or blank. The close button runs onDismiss and the reward button runs
 * onCertain, and each then dismisses the dialog.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkFunDialogNewRedPacketBinding
import unnamed.StringCipher

internal class RedPacketRewardDialog(
    context: Context,
    private val redPacketUrl: String? = "",
    private val titleUrl: String? = "",
    private val conUrl: String? = "",
    private val rewardBtUrl: String? = "",
    private val onDismiss: () -> Unit,
    private val onCertain: () -> Unit
) : com.torrerix.component.dialog.BaseDialog<CommonSdkFunDialogNewRedPacketBinding>(context) {
    override fun createBinding(): CommonSdkFunDialogNewRedPacketBinding {
        return CommonSdkFunDialogNewRedPacketBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        bindData()
    }

    private fun bindData() {
        // Each callback runs before dismiss, so it executes while the dialog is still showing.
        binding.close.setOnClickListener {
            onDismiss.invoke()
            dismiss()
        }
        binding.rewardBt.setOnClickListener {
            onCertain.invoke()
            dismiss()
        }
        // The let block picks the source: a null or blank redPacketUrl uses the StringCipher
        // result, and any other value is loaded as given. Using applicationContext ties these
        // Glide loads to the application rather than to the dialog's context.
        Glide.with(context.applicationContext)
            .load(redPacketUrl.let { if (it.isNullOrBlank()) StringCipher.encrypt("") else redPacketUrl })
            .into(binding.redPacketIv)
        if (titleUrl.isNullOrBlank()) {
            binding.topIv2.visibility = View.GONE
        }
        Glide.with(context.applicationContext)
            .load(titleUrl)
            .into(binding.topIv2)
        // When conUrl is blank, topIv1 is hidden, and the load below also gives it the
        // StringCipher fallback image.
        if (conUrl.isNullOrBlank()) {
            binding.topIv1.visibility = View.GONE
        }
        Glide.with(context.applicationContext)
            .load(conUrl.let { if (it.isNullOrBlank()) StringCipher.encrypt("") else conUrl })
            .into(binding.topIv1)
        Glide.with(context.applicationContext)
            .load(rewardBtUrl.let { if (it.isNullOrBlank()) StringCipher.encrypt("") else rewardBtUrl }).into(binding.rewardBt)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.close)
    }
}
