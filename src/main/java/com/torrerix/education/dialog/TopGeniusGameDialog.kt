/*
 * Shows an in-game dialog whose image, title and text are chosen by flag, with two buttons that
 * run a caller-supplied callback and then close the dialog. Flag 1 also shows a time value derived
 * from time. Flag 2 shows no time. Any other flag leaves the image, title and text views as the
 * layout inflated them, while the buttons are still wired.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogTopGeniusGameBinding
import unnamed.StringCipher

class TopGeniusGameDialog(
    val dialogContext: Context,
    val flag : Int,
    val time : Long,
    val exe : () -> Unit,
    val restart : () -> Unit
) : BaseDialog<EducationDialogTopGeniusGameBinding>(dialogContext) {
    override fun createBinding(): EducationDialogTopGeniusGameBinding {
        return EducationDialogTopGeniusGameBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun setupViews() {
        // Only 1 and 2 are handled. The when has no else branch, so other values skip straight to
        // the button setup.
        when (flag) {
            1 -> {
                Glide.with(dialogContext.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.topGeniusDialogImg)

                binding.title.text = StringCipher.decrypt("")
                binding.fuckText.text = StringCipher.decrypt("")

                // The shown value is 30 minus time. For example, time 12 displays "18", and a time
                // above 30 displays a negative number.
                binding.topGeniusDialogTime.text = "${30-time}"
            }
            2 -> {
                Glide.with(dialogContext.applicationContext)
                    .load(StringCipher.decrypt(""))
                    .into(binding.topGeniusDialogImg)

                binding.title.text = StringCipher.decrypt("")
                binding.fuckText.text = StringCipher.decrypt("")
            }
        }
        // Here the callback runs before dismiss, the reverse of the order in TopGeniusEndDialog.
        binding.topGeniusDialogBack.setOnClickListener {
            exe.invoke()
            dismiss()
        }
        binding.topGeniusDialogRestart.setOnClickListener {
            restart.invoke()
            dismiss()
        }
    }

}
