/*
 * Fills a two-player result dialog. bindView picks one of three winner texts from player (1, 2, or
 * any other value) and shows the timer string after a fixed prefix. It also wires the exit image
 * and the again button, and each of them dismisses the dialog before it runs the caller's
 * callback.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.databinding.DialogStepFiveChessFinalBinding
import unnamed.StringCipher

class StepFiveChessFinalPVPDialog(context: Context, val player: Int, val timer: String, val exi:()->Unit,val again:()->Unit): BaseDialog<DialogStepFiveChessFinalBinding>(context) {
    override fun createBinding(): DialogStepFiveChessFinalBinding {
        return DialogStepFiveChessFinalBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindView() {
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.existImage)
        // Any player value other than 1 or 2, such as 0 or -1, falls through to the last branch.
        if(player==1){
            binding.winnerText.setText(StringCipher.encrypt(""))
        }else if(player==2){
            binding.winnerText.setText(StringCipher.encrypt(""))
        }else{
            binding.winnerText.setText(StringCipher.encrypt(""))
        }
        binding.timeText.setText(StringCipher.encrypt("")+timer)
        // Dismiss runs before the callback, so the callback always runs with this dialog already
        // closed.
        binding.existImage.setOnClickListener {
            dismiss()
            exi.invoke()
        }
        binding.againButton.setOnClickListener {
            dismiss()
            again.invoke()
        }
    }
}
