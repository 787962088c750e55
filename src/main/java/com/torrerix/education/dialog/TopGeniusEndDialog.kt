/*
 * Shows the end-of-game result: an image loaded with Glide, the score as text, and two buttons
 * that each close the dialog and then hand control back through the caller's back or restart
 * callback. createBinding inflates the layout from dialogContext, and setupViews reads that
 * binding.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationTopGeniusEndDialogBinding
import unnamed.StringCipher

class TopGeniusEndDialog(
    val dialogContext: Context,
    val score : Int,
    val back: () -> Unit,
    val restart: () -> Unit
) : BaseDialog<EducationTopGeniusEndDialogBinding>(dialogContext) {
    override fun createBinding(): EducationTopGeniusEndDialogBinding {
        return EducationTopGeniusEndDialogBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun setupViews() {
        // Glide is given the application context, so the load is not tied to the lifecycle of
        // dialogContext.
        Glide.with(dialogContext.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.imgView)
        binding.scoreView.text = score.toString()
        // dismiss runs before the callback, so back and restart always see the dialog already
        // closed.
        binding.backView.setOnClickListener {
            dismiss()
            back.invoke()
        }
        binding.restartView.setOnClickListener {
            dismiss()
            restart.invoke()
        }
    }

}
