/*
 * Shows a start prompt with an optional image; the start button runs the caller's callback and
 * then dismisses, while close only dismisses.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.databinding.TrafficDialogStartWalkBinding

class StartWalkDialog(context: Context,
                      private val startCallback: () -> Unit,
                      private val imageUrl: String?,) : BaseDialog<TrafficDialogStartWalkBinding>(context) {

    override fun inflateBinding(): TrafficDialogStartWalkBinding {
        return TrafficDialogStartWalkBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // A null or blank URL skips Glide, leaving the image view as the layout defines it;
        // loading uses the application context, so the request follows the app's lifecycle rather
        // than this dialog's.
        if (!imageUrl.isNullOrBlank()) {
            Glide.with(context.applicationContext)
                .load(imageUrl)
                .into(binding.dialogStartIv)
        }

        binding.dialogStartStart.setOnClickListener {
            startCallback()
            dismiss()
        }

        binding.dialogStartClose.setOnClickListener {
            dismiss()
        }
    }
}
