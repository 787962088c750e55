/*
 * Shows a dialog displaying a step number and offering two choices. Each choice dismisses the
 * dialog and then tells a StepActiveListener what the user picked: the finish view calls onFinish
 * and the again button calls onNext. viewData.themeColor tints the finish outline, the text and
 * the again button.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogStepActiveBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class StepActiveDialog(
    val dialogContext: Context,
    val viewData: BaseJsonViewData,
    val number: Int,
    val listener: StepActiveListener,
) : BaseDialog<EducationDialogStepActiveBinding>(dialogContext) {

    /**
     * Gets one call per tap, always after dismiss has been requested.
     */
    interface StepActiveListener {

        fun onNext()

        fun onFinish()
    }

    override fun inflateBinding(): EducationDialogStepActiveBinding =
        EducationDialogStepActiveBinding.inflate(LayoutInflater.from(dialogContext))

    override fun setupViews() {
        // The number is shown as plain decimal digits, e.g. 3 becomes "3".
        binding.numberView.text = number.toString()
        // themeColor is parsed separately for each view; a value Color.parseColor rejects throws
        // here, before either listener is attached.
        binding.finishView.setStrokeColor(Color.parseColor(viewData.themeColor))
        binding.text.setTextColor(Color.parseColor(viewData.themeColor))
        binding.again.setBackgroundColor(Color.parseColor(viewData.themeColor))
        binding.finishView.setOnClickListener {
            dismiss()
            listener.onFinish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.again.setOnClickListener {
            dismiss()
            listener.onNext()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
