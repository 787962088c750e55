/*
 * Shows a result dialog whose picture, message and buttons depend on flag: with 1 a single confirm
 * button is shown, and with 2 a restart button and a second confirm button are shown. The view
 * comes from the binding built in inflateBinding, and initView fills it: Glide loads the images,
 * texts and colors come from StringCipher results, and clicks are wired to the optional listener.
 * Each button calls the listener first and then dismisses the dialog, so the caller hears of the
 * choice before the dialog closes.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInkIdiomBinding

import unnamed.StringCipher

class InkIdiomDialog(
    val contextDialg: Context,
    val flag: Int,
    private val listener: InkIdiomListener? = null
) : BaseDialog<EducationDialogInkIdiomBinding>(contextDialg) {

    /**
     * Receives button choices: onConfirm comes from either confirm button, and onCancel comes only
     * from the restart button shown with flag 2.
     */
    interface InkIdiomListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun inflateBinding(): EducationDialogInkIdiomBinding {
        return EducationDialogInkIdiomBinding.inflate(LayoutInflater.from(contextDialg))
    }

    override fun initView() {
        // Colors are set on all three buttons before the flag check, so they apply whichever
        // buttons end up visible.
        binding.inkDiaNext1.inkImgItemText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.inkDiaRestart.inkImgItemText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.inkDiaNext2.inkImgItemText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        if (flag == 1) {
            Glide.with(contextDialg).load(StringCipher.encrypt("")).into(binding.inkDiaImg)
            binding.inkDiaContainer.text = StringCipher.encrypt("")
            Glide.with(contextDialg).load(StringCipher.encrypt("")).into(binding.inkDiaNext1.inkImgItemContainer)
            binding.inkDiaNext1.inkImgItemText.text = StringCipher.encrypt("")
            binding.inkDiaNext1.root.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
            // INVISIBLE rather than GONE keeps the space of the hidden buttons, so the visible
            // ones stay in their laid-out positions for both flags.
            binding.inkDiaNext1.root.visibility = View.VISIBLE
            binding.inkDiaRestart.root.visibility = View.INVISIBLE
            binding.inkDiaNext2.root.visibility = View.INVISIBLE
        } else if (flag == 2) {
            Glide.with(contextDialg).load(StringCipher.encrypt("")).into(binding.inkDiaImg)
            binding.inkDiaContainer.text = StringCipher.encrypt("")
            Glide.with(contextDialg).load(StringCipher.encrypt("")).into(binding.inkDiaNext2.inkImgItemContainer)
            Glide.with(contextDialg).load(StringCipher.encrypt("")).into(binding.inkDiaRestart.inkImgItemContainer)
            binding.inkDiaNext2.inkImgItemText.text = StringCipher.encrypt("")
            binding.inkDiaRestart.inkImgItemText.text = StringCipher.encrypt("")
            binding.inkDiaRestart.root.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }

            binding.inkDiaNext2.root.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
            binding.inkDiaNext1.root.visibility = View.INVISIBLE
            binding.inkDiaRestart.root.visibility = View.VISIBLE
            binding.inkDiaNext2.root.visibility = View.VISIBLE
        }
    }


}
