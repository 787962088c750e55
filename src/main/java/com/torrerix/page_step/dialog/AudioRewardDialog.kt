/*
 * Shows a result dialog whose middle image and message depend on isTrue, with two buttons that
 * each run their own callback, stop the background animation and close the dialog. In initViews
 * the click handlers are attached first, then the endless animation starts, and the images load
 * through GlideUtils. The animator field is shared: startRotateAnimation creates it and both click
 * handlers cancel it.
 */
package com.torrerix.page_step.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.databinding.CommonSdkAudioDialogRewardBinding
import unnamed.StringCipher

class AudioRewardDialog(
    context: Context,
    private val isTrue: Boolean,
    private val onContinue: () -> Unit,
    private val onBreak: () -> Unit
) : BaseDialog<CommonSdkAudioDialogRewardBinding>(context) {

    /**
     * Assigned only in startRotateAnimation. The click handlers can read it safely because a click
     * only arrives after bindClickListeners has started the animation.
     */
    private lateinit var animator: ObjectAnimator

    override fun createBinding() = CommonSdkAudioDialogRewardBinding.inflate(LayoutInflater.from(context))

    private val topImageUrl = StringCipher.deString("")
    private val trueImageUrl = StringCipher.deString("")
    private val falseImageUrl = StringCipher.deString("")
    private val bottomImageUrl = StringCipher.deString("")

    override fun initViews() {
        bindClickListeners()
        loadImages()
    }

    private fun loadImages() {
        GlideUtils.loadImage(topImageUrl, binding.lightBg)
        GlideUtils.loadImage(bottomImageUrl, binding.tvLightBg)
        // isTrue picks only the middle image and the reward text. The top and bottom images are
        // the same in both cases.
        if (isTrue) {
            GlideUtils.loadImage(trueImageUrl, binding.finishIv)
            binding.rewardTv.text = StringCipher.deString("")
        } else {
            GlideUtils.loadImage(falseImageUrl, binding.finishIv)
            binding.rewardTv.text = StringCipher.deString("")
        }
    }

    private fun bindClickListeners() {
        binding.continues.setOnClickListener {
            onContinue()
            animator.cancel()
            dismiss()
        }
        binding.breaks.setOnClickListener {
            onBreak()
            animator.cancel()
            dismiss()
        }
        startRotateAnimation()
    }

    // Spins the light background endlessly until a button is pressed.
    private fun startRotateAnimation() {
        animator = ObjectAnimator.ofFloat(binding.lightBg, StringCipher.deString(""), 0f, 360f)
        animator.repeatCount = ValueAnimator.INFINITE
        // Each cycle from 0 to 360 lasts 2000 ms, so with the linear interpolator the value moves
        // at a steady 180 per second.
        animator.duration = 2000
        animator.interpolator = LinearInterpolator()
        animator.start()
    }
}
