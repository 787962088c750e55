/*
 * Offers a wheel of two state options and returns the chosen one through a callback. selectedState
 * starts with a preset value and is overwritten each time the wheel reports a selection, so
 * tapping complete without moving the wheel returns that preset. The selected position indexes the
 * wheel's own data list, and complete passes the stored string to the callback before dismissing.
 */
package com.torrerix.education.dialog

import android.content.Context
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStudyPlanStateBinding
import unnamed.StringCipher

/**
 * Study plan state selection dialog.
 */
class StudyPlanStateDialog(
    context: Context,
    private val callback: (String) -> Unit
) : BaseDialog<EducationDialogStudyPlanStateBinding>(context) {

    private var selectedState: String = StringCipher.encrypt("")

    override fun createBinding(): EducationDialogStudyPlanStateBinding {
        return EducationDialogStudyPlanStateBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        initContentViews()
    }

    private fun initContentViews() {
        binding.completeWheel.apply {
            data = listOf(StringCipher.encrypt(""), StringCipher.encrypt(""))
            setOnItemSelectedListener { _, _, position ->
                selectedState = binding.completeWheel.data[position].toString()
            }
        }
        binding.complete.setOnClickListener {
            callback(selectedState)
            dismiss()
        }
    }

    override fun getDialogHeight(): Int {
        return 80
    }
}
