/*
 * Fills a result dialog whose layout depends on the player value. For 1 and 2, titleImage is shown
 * and titleImageAlt is hidden; for any other value it is the reverse, and the image loads into
 * titleImageAlt instead. Each branch also sets contentText and titleText. timeText shows the timer
 * after a fixed prefix, and the exit image and the again button each dismiss the dialog before
 * invoking their callbacks.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.torrerix.component.databinding.DialogStepFiveChessFinalPveBinding
import unnamed.StringCipher

class StepFiveChessFinalPveDialog(context: Context,val player: Int, val timer: String, val exi:()->Unit,val again:()->Unit): BaseDialog<DialogStepFiveChessFinalPveBinding>(context) {
    override fun createBinding(): DialogStepFiveChessFinalPveBinding {
        return DialogStepFiveChessFinalPveBinding.inflate(LayoutInflater.from(context))
    }

    override fun bindView() {
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.existImage)
        binding.timeText.setText(StringCipher.encrypt("")+timer)
        // Every branch sets both visibilities, so the layout's default visibility never decides
        // which title image appears.
        if(player==1){
            binding.titleImage.visibility=View.VISIBLE
            binding.titleImageAlt.visibility=View.GONE
            binding.contentText.setText(StringCipher.encrypt(""))
            Glide.with(context).load(StringCipher.encrypt("")).into(binding.titleImage)
            binding.titleText.setText(StringCipher.encrypt(""))
        }else if(player==2){
            binding.titleImage.visibility=View.VISIBLE
            binding.titleImageAlt.visibility=View.GONE
            binding.contentText.setText(StringCipher.encrypt(""))
            Glide.with(context).load(StringCipher.encrypt("")).into(binding.titleImage)
            binding.titleText.setText(StringCipher.encrypt(""))
        }else{
            binding.titleImage.visibility=View.GONE
            binding.titleImageAlt.visibility=View.VISIBLE
            binding.contentText.setText(StringCipher.encrypt(""))
            Glide.with(context).load(StringCipher.encrypt("")).into(binding.titleImageAlt)
            binding.titleText.setText(StringCipher.encrypt(""))
        }
        // Dismiss comes first, so the exit or again callback sees this dialog already closed.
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
