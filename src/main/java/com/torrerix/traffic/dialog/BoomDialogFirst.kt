/*
 * Shows a result dialog whose image, button text and title depend on happy, and reports the user's
 * choice through callback before dismissing. The yes button reports 2 when happy and 3 otherwise,
 * and the back button reports 1 in both cases.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficSignBoomDialogFirstBinding

import unnamed.StringCipher

class BoomDialogFirst(
    context: Context,
    val happy: Boolean,
    val backgroundColor: Int = Color.parseColor(StringCipher.encrypt("")),
    val callback: (type: Int) -> Unit
) : BaseDialog<TrafficSignBoomDialogFirstBinding>(context) {

    override fun inflateBinding(): TrafficSignBoomDialogFirstBinding {
        return TrafficSignBoomDialogFirstBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // A backgroundColor of 0 leaves the button's layout background as it is, and any other
        // value replaces it.
        if(backgroundColor != 0){
            binding.buttonYes.setBackgroundColor(backgroundColor)
        }
        if (happy) {
            binding.image.setImageResource(R.mipmap.traffic_boom_happy)
            binding.buttonYes.text = StringCipher.encrypt("")
            binding.theme.text = StringCipher.encrypt("")
        } else {
            binding.image.setImageResource(R.mipmap.traffic_boom_cry)
            binding.buttonYes.text = StringCipher.encrypt("")
            binding.theme.text = StringCipher.encrypt("")
        }
        // The callback runs before dismiss(), so the caller gets the code while the dialog is
        // still showing.
        binding.buttonYes.setOnClickListener {
            if (happy) {
                callback.invoke(2)
            } else {
                callback.invoke(3)
            }
            dismiss()
        }
        // Both branches report 1, so the caller cannot tell the mood from a back press.
        binding.back.setOnClickListener {
            if (happy) {
                callback.invoke(1)
            } else {
                callback.invoke(1)
            }
            dismiss()
        }
    }

}
