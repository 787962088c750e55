/*
 * Shows an image with a caption inside a FrameLayout, moves it up and down without stopping, and
 * turns taps into one of three reward flows. Callers set the image and caption with setUrl and
 * setText, attach data with bindData, and register a callback with setFloatingViewClickListener.
 * Attaching to a window reloads the image, restores the caption and starts the animation;
 * detaching calls resetAnimator. At click time the caption text picks the flow, and each flow
 * invokes the callback whether the video ad closes or fails.
 */
package com.torrerix.page_step.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepViewFloatingBinding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import com.torrerix.page_step.dialog.LimitTimeDialog
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.DimenUtil
import unnamed.StringCipher

class FloatingImageView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent, so init must add the root to this layout for anything to show.
     */
    private val binding = CommonSdkStepViewFloatingBinding.inflate(LayoutInflater.from(context))
    /**
     * Keyframes run 0, +10dp, 0, -10dp, 0 in pixels; at density 2 that is 0, 20, 0, -20, 0.
     */
    private val animator = ObjectAnimator.ofFloat(binding.root, StringCipher.decode(""), 0F, DimenUtil.dpToPx(context, 10).toFloat(), 0F, -DimenUtil.dpToPx(context, 10).toFloat(), 0F)
    var url: String = StringCipher.decode("")
        private set
    private var text: String = StringCipher.decode("")
    /**
     * Starts as a default StepViewData; the dialogs get whatever bindData last set, read at click
     * time.
     */
    private var data = StepViewData()

    init {
        addView(binding.root)
    }

    fun resetAnimator() {
        animator.removeAllListeners()
        binding.floatingIv.translationY = 0f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Loading again on attach means a url set before the view entered a window is still shown.
        Glide.with(context.applicationContext).load(url).into(binding.floatingIv)
        binding.floatingTv.text = text
        startAnimator()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        resetAnimator()
    }

    /**
     * Each call replaces the earlier listener. The branch is chosen from the label shown at tap
     * time, so a later setText still changes it; if no label matches, the tap does nothing.
     */
    fun setFloatingViewClickListener(rewardCallBack: () -> Unit) {
        binding.floatingIv.setOnClickListener {
            // The shown label decides which reward flow the click starts
            if (binding.floatingTv.text == StringCipher.decode("")) {
                CrashRedPacketDialog(context, data) {
                    // Needs the view's context to be an Activity, or this cast throws.
                    VideoUtils.playVideo(context as Activity, object : BusinessAdLoader.AdCallback {
                        override fun onAdFail() {
                            // The reward is granted even when the ad fails, so failing ads never
                            // block it.
                            rewardCallBack.invoke()
                        }

                        override fun onAdClose(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                            rewardCallBack.invoke()
                        }

                        override fun onAdShow(ecpm: Int?) {

                        }
                    })
                }.show()
            } else if (binding.floatingTv.text == StringCipher.decode("")) {
                // This branch plays the video at once, with no dialog before it.
                VideoUtils.playVideo(context as Activity, object : BusinessAdLoader.AdCallback {
                    override fun onAdFail() {
                        rewardCallBack.invoke()
                    }

                    override fun onAdClose(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                        rewardCallBack.invoke()
                    }

                    override fun onAdShow(ecpm: Int?) {

                    }
                })
            } else if (binding.floatingTv.text == StringCipher.decode("")) {
                LimitTimeDialog(context, data) {
                    VideoUtils.playVideo(context as Activity, object : BusinessAdLoader.AdCallback {
                        override fun onAdFail() {
                            rewardCallBack.invoke()
                        }

                        override fun onAdClose(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                            rewardCallBack.invoke()
                        }

                        override fun onAdShow(ecpm: Int?) {

                        }
                    })
                }.show()
            }
        }

    }

    fun setText(mText: String) {
        text = mText
        binding.floatingTv.text = text
    }

    fun setUrl(mUrl: String) {
        url = mUrl
        Glide.with(context.applicationContext).load(url).into(binding.floatingIv)
    }

    /**
     * Returns this so calls can be chained.
     */
    fun bindData(data: StepViewData): FloatingImageView {
        this.data = data
        return this
    }

    fun startAnimator() {
        animator.interpolator = LinearInterpolator()
        animator.duration = 3000
        // RESTART is smooth here because the keyframes begin and end at 0, so each 3000 ms linear
        // cycle joins the next without a jump.
        animator.repeatMode = ValueAnimator.RESTART
        animator.repeatCount = ValueAnimator.INFINITE
        animator.start()
    }
}
