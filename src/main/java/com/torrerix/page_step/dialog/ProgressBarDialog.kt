/*
 * A loading dialog that only inflates its layout binding. onViewInflate forwards to initView,
 * which is empty, so the inflated layout alone decides what the dialog shows.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.page_step.databinding.CommonSdkStepDialogAdLoadingBinding

/**
 * 功能：loading
 *
 */
internal class ProgressBarDialog(context: Context) :
    com.torrerix.component.dialog.BaseDialog<CommonSdkStepDialogAdLoadingBinding>(context) {
    override fun createBinding(): CommonSdkStepDialogAdLoadingBinding {
        return CommonSdkStepDialogAdLoadingBinding.inflate(LayoutInflater.from(context))
    }
    override fun onViewInflate() {
        initView()
    }

    override fun initView() {}
}
