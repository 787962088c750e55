/*
 * Shows a walking-session dialog whose toggle button starts and stops tracking through
 * WalkTimeViewModel. Its time, calorie and height labels follow walkLiveData while lifecycleOwner
 * is active. isStart picks the first state, and each state method both calls the view model and
 * resets the button's background and text. The toggle's current text decides which state comes
 * next, and the save button calls confirmCallback and then dismisses.
 */
package com.torrerix.traffic.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficDialogWalkTimeBinding
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import unnamed.StringCipher
import unnamed.TimeUtils2

/**
 * 步数与时间结合
 */
class WalkTimeDialog constructor(
    context: Context,
    private val confirmCallback: () -> Unit,
    private val viewModel: WalkTimeViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val stopCallback: (text: String) -> Unit,
    private val isStart: Boolean,
    private val imageUrl: String?,
) : BaseDialog<TrafficDialogWalkTimeBinding>(context) {

    override fun inflateBinding(): TrafficDialogWalkTimeBinding {
        return TrafficDialogWalkTimeBinding.inflate(LayoutInflater.from(context))
    }

    override fun setup() {
        // A true isStart shows the stop state, which calls startWalking; otherwise stopWalking
        // runs, so opening the dialog always calls one of the two.
        if (isStart) {
            showStopState()
        } else {
            showStartState()
        }
        if (!imageUrl.isNullOrBlank()) {
            Glide.with(context.applicationContext).load(imageUrl).into(binding.dialogWalkIv)
        }
        binding.dialogWalkClose.setOnClickListener {
            dismiss()
        }
        binding.dialogWalkStop.setOnClickListener {
            // stopCallback receives the label from before the toggle, and that label is then
            // compared with two decoded strings to choose the next state; a label matching neither
            // leaves the state unchanged.
            stopCallback.invoke(binding.dialogWalkStop.text.toString())
            if (binding.dialogWalkStop.text == StringCipher.decode("")) {
                showStartState()
            } else if (binding.dialogWalkStop.text == StringCipher.decode("")) {
                showStopState()
            }
        }
        binding.dialogWalkSave.setOnClickListener {
            confirmCallback.invoke()
            dismiss()
        }
        // The observer is bound to lifecycleOwner, so the labels update on each emission while
        // that owner is active.
        viewModel.walkLiveData.observe(lifecycleOwner) {
            updateStats(it.mile, it.time, it.calorie, it.sports)
        }
    }

    private fun updateStats(mile: String, time: Int, calorie: String, height: String) {
        // The time value is formatted by formatSecondsHms, while calorie and height are shown
        // exactly as received.
        binding.itemWalkTime.text = TimeUtils2.instance.formatSecondsHms(time)
        binding.itemWalkCalorie.text = calorie
        binding.itemWalkTotalHeight.text = height
    }


    private fun showStartState() {
        viewModel.stopWalking()
        binding.dialogWalkStop.setBackgroundResource(R.drawable.round14_2196ff_207dfc)
        binding.dialogWalkStop.text = StringCipher.decode("")
    }

    private fun showStopState() {
        viewModel.startWalking()
        binding.dialogWalkStop.setBackgroundResource(R.drawable.round14_75c5c)
        binding.dialogWalkStop.text = StringCipher.decode("")
    }

}
