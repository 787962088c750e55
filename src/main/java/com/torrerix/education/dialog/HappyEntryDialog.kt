/*
 * Shows a dialog whose title and two images are loaded with Glide from decoded strings, with two
 * buttons that both close it. Before closing, only the never button writes true under a decoded
 * key through KvStore, so the choice persists after the dialog is gone.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyEntryBinding
import unnamed.KvStore
import unnamed.StringCipher

class HappyEntryDialog(val dialogContext: Context) :
    BaseDialog<EducationDialogHappyEntryBinding>(dialogContext) {

    override fun createBinding() = EducationDialogHappyEntryBinding.inflate(LayoutInflater.from(dialogContext))

    override fun initView() {
        // Glide gets the application context, not the dialog's context, so these loads follow the
        // application's lifecycle rather than the hosting screen's.
        Glide.with(dialogContext.applicationContext).load(StringCipher.decode("")).into(binding.title)
        Glide.with(dialogContext.applicationContext).load(StringCipher.decode("")).into(binding.img1)
        Glide.with(dialogContext.applicationContext).load(StringCipher.decode("")).into(binding.img2)
        // The yes view is bound to onCancelClick and only dismisses, while the never view is bound
        // to onSaveClick.
        binding.yes.setOnClickListener { onCancelClick(it) }
        binding.never.setOnClickListener { onSaveClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSaveClick(view: View) {
        // Writes true under the decoded key before dismissing.
        KvStore.getInstance2(context).putBoolean(StringCipher.decode(""), true)
        dismiss()
    }

}
