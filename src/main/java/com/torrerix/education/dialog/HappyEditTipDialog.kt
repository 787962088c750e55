/*
 * Shows a tip dialog whose only action, btn, closes it and records the click with the analytics
 * helper.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogHappyEditTioBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class HappyEditTipDialog(val dialogContext: Context):
    BaseDialog<EducationDialogHappyEditTioBinding>(dialogContext){
    override fun inflateBinding(): EducationDialogHappyEditTioBinding {
        return EducationDialogHappyEditTioBinding.inflate(LayoutInflater.from(dialogContext))
    }

    override fun initView() {
        // No result is reported to the caller; closing the dialog is the only effect.
        binding.btn.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
