/*
 * End screen of the card pick. It loads an image from StringCipher into its container, and its
 * button dismisses this dialog and opens a new RedBagPickDialog, which rebuilds and reshuffles its
 * cards.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.RedBagPickEndDialogBinding
import unnamed.StringCipher

class RedBagPickEndDialog(context: Context) : BaseDialog<RedBagPickEndDialogBinding>(context) {

    override fun createBinding(): RedBagPickEndDialogBinding {
        return RedBagPickEndDialogBinding.inflate(LayoutInflater.from(context))
    }

    override fun onViewInflate() {
        Glide.with(context)
            .load(StringCipher.encrypt(""))
            .into(binding.pickEndContainer)

        binding.pickEndBtn.setOnClickListener {
            dismiss()
            RedBagPickDialog(context).show()
        }

    }

}
