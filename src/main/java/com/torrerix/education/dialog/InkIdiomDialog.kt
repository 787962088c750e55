package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogInkIdiomBinding

import unnamed.ImageLoader2
import unnamed.StringCipher

class InkIdiomDialog(
    val contextDialg: Context,
    val flag: Int,
    private val listener: InkIdiomListener? = null
) : BaseDialog<EducationDialogInkIdiomBinding>(contextDialg) {

    interface InkIdiomListener {
        fun onConfirm()
        fun onCancel()
    }

    override fun inflateBinding(): EducationDialogInkIdiomBinding {
        return EducationDialogInkIdiomBinding.inflate(LayoutInflater.from(contextDialg))
    }

    override fun initView() {
        binding.next1.icon.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.restart.icon.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        binding.next2.icon.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        if (flag == 1) {
            ImageLoader2.with(contextDialg).load(StringCipher.encrypt("")).into(binding.icon)
            binding.container.text = StringCipher.encrypt("")
            ImageLoader2.with(contextDialg).load(StringCipher.encrypt("")).into(binding.next1.container)
            binding.next1.icon.text = StringCipher.encrypt("")
            binding.next1.root.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
            binding.next1.root.visibility = View.VISIBLE
            binding.restart.root.visibility = View.INVISIBLE
            binding.next2.root.visibility = View.INVISIBLE
        } else if (flag == 2) {
            ImageLoader2.with(contextDialg).load(StringCipher.encrypt("")).into(binding.icon)
            binding.container.text = StringCipher.encrypt("")
            ImageLoader2.with(contextDialg).load(StringCipher.encrypt("")).into(binding.next2.container)
            ImageLoader2.with(contextDialg).load(StringCipher.encrypt("")).into(binding.restart.container)
            binding.next2.icon.text = StringCipher.encrypt("")
            binding.restart.icon.text = StringCipher.encrypt("")
            binding.restart.root.setOnClickListener {
                listener?.onCancel()
                dismiss()
            }

            binding.next2.root.setOnClickListener {
                listener?.onConfirm()
                dismiss()
            }
            binding.next1.root.visibility = View.INVISIBLE
            binding.restart.root.visibility = View.VISIBLE
            binding.next2.root.visibility = View.VISIBLE
        }
    }


}
