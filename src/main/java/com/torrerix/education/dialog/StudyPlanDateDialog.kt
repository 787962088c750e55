/*
 * Lets the user pick a date from a DatePicker and returns it through a callback. Tapping complete
 * wraps the picker's year, month and day in a DateInfo, passes it to the callback and then
 * dismisses, while cancel dismisses without calling back. The month is passed through zero-based
 * as the picker reports it, so callers add one.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.data.DateInfo
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStudyPlanBottomBinding

/**
 * Study plan date selection dialog.
 */
class StudyPlanDateDialog(
    context: Context,
    private val callback: (DateInfo) -> Unit
) : BaseDialog<EducationDialogStudyPlanBottomBinding>(context) {

    override fun createBinding(): EducationDialogStudyPlanBottomBinding {
        return EducationDialogStudyPlanBottomBinding.inflate(LayoutInflater.from(context))
    }

    override fun setupViews() {
        initListeners()
    }

    private fun initListeners() {
        binding.complete.setOnClickListener {
            callback(
                DateInfo(
                    binding.datePicker.year,
                    binding.datePicker.month,
                    binding.datePicker.dayOfMonth
                )
            )
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogHeight(): Int {
        return 80
    }
}
