/*
 * Shows a dialog for editing a target step count. The text field is prefilled with targetText, and
 * the save button is tinted with backgroundColor. setup wires the close, text-watch and save
 * handlers. Save runs its checks in a fixed order, and only input that passes all of them reaches
 * saveCallback before the dialog dismisses.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.Toast
import androidx.core.widget.addTextChangedListener
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.databinding.TrafficDialogSetStepBinding
import unnamed.StringCipher

/**
 * 设置目标步数
 */
class StepSetDialog(
    context: Context,
    private val targetText: String,
    private val backgroundColor: String,
    private val saveCallback: (text: String) -> Unit
) :
    BaseDialog<TrafficDialogSetStepBinding>(context) {

    override fun inflateBinding(): TrafficDialogSetStepBinding {
        return TrafficDialogSetStepBinding.inflate(LayoutInflater.from(context))
    }

    override fun setup() {
        initStepViews()
    }

    private fun initStepViews() {
        // Color.parseColor throws IllegalArgumentException if backgroundColor is not a colour
        // string it recognises.
        binding.stepDialogSave.setBackgroundColor(Color.parseColor(backgroundColor))
        binding.stepDialogEdit.setText(targetText)
        binding.stepDialogClose.setOnClickListener {
            dismiss()
        }
        // A toast appears on each change while the text is 30 or more characters long, but the
        // text is not cut.
        binding.stepDialogEdit.addTextChangedListener { s ->
            if (s != null && s.length >= 30) {
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            }
        }
        binding.stepDialogSave.setOnClickListener {
            if (binding.stepDialogEdit.text.toString().isBlank()){
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The blank check above guarantees a first character here, and this rejects a leading
            // zero, so "0500" is refused even though it would parse as 500.
            if (binding.stepDialogEdit.text.toString()[0]=='0'){
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Text that does not parse as an Int falls back to Int.MAX_VALUE and is rejected here,
            // so toInt below cannot throw; for example, "100001" is refused.
            if ((binding.stepDialogEdit.text.toString().toIntOrNull() ?: Int.MAX_VALUE)>100000){
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Together with the check above, this limits accepted values to 100..100000; "99" is
            // refused and "100" passes.
            if (binding.stepDialogEdit.text.toString().toInt()<100){
                Toast.makeText(context, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The callback receives the raw text, not the parsed number.
            saveCallback.invoke(binding.stepDialogEdit.text.toString())
            dismiss()
        }
    }
}
