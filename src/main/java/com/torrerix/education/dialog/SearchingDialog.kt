/*
 * A loading dialog. On setup it starts the rotate animation on the loading icon and shows the
 * given title and button text. Its cancel button notifies the CancelCallback and then dismisses
 * the dialog.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.animation.AnimationUtils

import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationDialogSearchingBinding

class SearchingDialog(
    context: Context,
    val title: String,
    private val btnContent: String,
    private val cancelCallback: CancelCallback
) : BaseDialog<EducationDialogSearchingBinding>(context) {
    interface CancelCallback {
        fun onCancel()
    }
    override fun createBinding(): EducationDialogSearchingBinding {
        // The binding is inflated with the dialog's own layoutInflater rather than one obtained
        // from context.
        return EducationDialogSearchingBinding.inflate(layoutInflater)
    }

    override fun initView() {
        startSearchAnimation()
    }

    private fun startSearchAnimation() {
        val binding = getBinding()
        val animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
        getBinding().ivLoading.startAnimation(animation)

        getBinding().loadingCancel.text = btnContent
        getBinding().tvLoading.text = title

        getBinding().loadingCancel.setOnClickListener {
            // The callback runs before dismiss, so it fires while the dialog is still showing.
            cancelCallback.onCancel()
            dismiss()
        }
    }
}
