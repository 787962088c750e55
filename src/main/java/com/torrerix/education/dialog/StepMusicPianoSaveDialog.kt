package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStepMusicPianoSaveBinding

/** Asks what to do with a recording just made: keep it under the name typed, or throw it away. */
class StepMusicPianoSaveDialog(context: Context) : BaseDialog<EducationDialogStepMusicPianoSaveBinding>(context) {
    interface SaveListener {
        fun onSave(name: String)

        fun onDiscard()
    }

    private var listener: SaveListener? = null

    fun setListener(listener: SaveListener) {
        this.listener = listener
    }

    override fun createBinding() = EducationDialogStepMusicPianoSaveBinding.inflate(LayoutInflater.from(context))

    override fun initView() {
        binding.save.setOnClickListener {
            val name = binding.edit.text.toString().trim()
            if (name.isNotEmpty()) {
                listener?.onSave(name)
                dismiss()
            }
        }
        binding.cancel.setOnClickListener {
            listener?.onDiscard()
            dismiss()
        }
    }
}
