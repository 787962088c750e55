/*
 * Runs a reward-doubling dialog: tapping the double icon while nothing is pending plays a video
 * ad, and when the ad completes or closes the dialog shows a turntable, asks the view model for a
 * task reward and runs a three-second ticker animation from the starting amount toward the reward.
 * The result is shown only after both the animation has ended and the reward has arrived,
 * whichever comes last, and this is coordinated through the spinFinished and animating flags.
 * Showing the result adds the reward to the stored point total. A second tap on the double icon
 * then pays out the amount and dismisses the dialog.
 */
package com.torrerix.page_step.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogTurnTableBinding
import com.torrerix.page_step.utils.VideoUtils
import com.relax.game.business.ad.BusinessAdLoader
import unnamed.BreathingAnimator
import unnamed.DimenUtil
import unnamed.RewardViewModel
import unnamed.ShakeHelper
import unnamed.StringCipher

class ScrollTurnDialog(
    context: Context,
    private val startMoney: Float,
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val reward: (Float) -> Unit,
    private val stepViewData: StepViewData,
    private val onDismiss: (Float) -> Unit,
) : BaseDialog<CommonSdkStepDialogTurnTableBinding>(context) {
    private var spinFinished = false
    /**
     * This is the ticker's target until the task reward arrives, after which onChanged replaces
     * it.
     */
    private var rewardAmount: Float = startMoney * 2
    private var animating = false
    private var imageUrl = StringCipher.encrypt("")
    private var coverUrl = StringCipher.encrypt("")
    // 0 until the doubled result is shown, 1 while it waits to be collected
    private var state = 0
    private val pointHelper = RewardViewModel()

    /**
     * Calls loadTaskReward before startSpin. It also sets spinFinished to true, so an animation
     * that ends first does not show the result; that waits for onChanged.
     */
    private fun showTurntable() {
        binding.apply {
            guideIcon.visibility = View.GONE
            turnDoubleIcon.visibility = View.INVISIBLE
            Glide.with(context.applicationContext).load(coverUrl).into(turnDoubleIcon)
            group.visibility = View.VISIBLE
            spinFinished = true
            pointHelper.loadTaskReward()
            startSpin()
        }
    }

    /**
     * Reads the stored total and writes it back plus rewardAmount, so each showResult call adds
     * the reward once more.
     */
    private fun accumulatePoints() {
        val pointTotal = pointHelper.getTotalPoint(context)
        val newTotal = pointTotal + rewardAmount
        pointHelper.setTotalPoint(newTotal, context)
    }

    /**
     * Each frame moves the ticker linearly from startMoney to the current rewardAmount. For
     * example, with startMoney 1.0, rewardAmount 1.5 and f 0.5, it shows 1.0 + 0.5 × 0.5 = 1.25.
     */
    private fun startSpin() {
        animating = true
        animateFloat(
            updateValue = { f ->
                binding.loadingProgress.setProgress(f)
                val value = startMoney + (rewardAmount - startMoney) * f
                binding.tickerText.text = StringCipher.encrypt("").format(value)
            },
            endAnimator = {
                animating = false
                if (spinFinished.not()) {
                    // This runs only if the reward already arrived during the spin, because
                    // onChanged cleared spinFinished but returned early while animating was true.
                    showResult()
                }
            }
        )
    }

    private fun setupPageViews() {
        binding.apply {
            tickerText.textSize = DimenUtil.instance.spToPx(context, 56).toFloat()
            tickerText.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            tickerText.text = StringCipher.encrypt("").format(startMoney)
            closeButton.setOnClickListener {
                // Closing reports startMoney rather than rewardAmount, so no doubled amount is
                // passed on this path.
                onDismiss.invoke(startMoney)
                dismiss()
            }
            tickerText.gravity = Gravity.CENTER
            ShakeHelper.shake(binding.guideIcon, context)
            BreathingAnimator.startPulse(turnDoubleIcon)
            turnDoubleIcon.setOnClickListener {
                // Taps that ShakeHelper reports as a fast double click are dropped, so a double
                // tap cannot start two ads or pay out twice.
                if (ShakeHelper.isFastDoubleClick) return@setOnClickListener
                if (state == 0) {
                    VideoUtils.playVideo(
                        activity,
                        object : BusinessAdLoader.AdListener {
                            override fun onAdComplete() {
                                // Both the completion callback and the close callback start the
                                // turntable, so closing the ad early still leads to the spin.
                                showTurntable()
                            }

                            override fun onAdClose(
                                ecpm: Int?,
                                sameResource: Boolean?,
                                adType: Int?,
                                adPlaform: String?
                            ) {
                                showTurntable()
                            }

                            override fun onEcpmLoaded(ecpm: Int?) {}
                        }
                    )

                } else {
                    // State 1 means showResult has run, so this branch pays the final rewardAmount
                    // and then resets state before the dialog goes away.
                    turnGroup.visibility = View.GONE
                    reward.invoke(rewardAmount)

                    dismiss()
                    state = 0
                }
            }
        }
    }

    /**
     * The float runs from 0 to 1 over 3000 ms with linear timing. Only the end callback does
     * anything, so endAnimator is the single hook that runs after the spin.
     */
    private fun animateFloat(updateValue: (Float) -> Unit, endAnimator: () -> Unit) {
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator?.duration = 3000
        valueAnimator?.interpolator = LinearInterpolator()
        valueAnimator?.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            updateValue(value)
        }
        valueAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {}
            override fun onAnimationEnd(animation: Animator?) {
                endAnimator.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
        })
        valueAnimator?.start()
    }

    /**
     * Hides the turntable group and shows the guide, double icon and turn group again, then sets
     * state to 1 so the next tap on the double icon collects the reward.
     */
    private fun showResult() {
        binding.tickerText.text = StringCipher.encrypt("").format(rewardAmount)
        binding.group.visibility = View.GONE
        binding.guideIcon.visibility = View.VISIBLE
        binding.turnDoubleIcon.visibility = View.VISIBLE
        binding.turnGroup.visibility = View.VISIBLE
        state = 1
        accumulatePoints()
    }

    /**
     * Sets the default images for every view. coverUrl is not used here; it is used later when the
     * turntable is shown.
     */
    private fun loadImages() {
        Glide.with(context.applicationContext).load(imageUrl)
            .into(binding.turnDoubleIcon)
        Glide.with(context.applicationContext).load(StringCipher.encrypt(""))
            .into(binding.bottomIcon)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt("")).into(binding.closeButton)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.topIcon)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.guideIcon)

        GlideUtils.loadBackground(
            StringCipher.encrypt(""), binding.layout
        )
        Glide.with(context.applicationContext).load(StringCipher.encrypt(""))
            .into(binding.turnIcon)
    }
    /**
     * Only an isMan value of 3 replaces some defaults. It also changes coverUrl and imageUrl,
     * which affects what showTurntable loads later. Any other value keeps what loadImages set.
     */
    private fun loadImagesByGender() {
        val man = stepViewData.isMan
        when (man) {
            3 -> {
                Glide.with(context.applicationContext)
                    .load(StringCipher.encrypt(""))
                    .into(binding.topIcon)

                GlideUtils.loadBackground(
                    StringCipher.encrypt(""), binding.layout
                )
                coverUrl = StringCipher.encrypt("")
                imageUrl = StringCipher.encrypt("")
                Glide.with(context.applicationContext).load(imageUrl)
                    .into(binding.turnDoubleIcon)
                Glide.with(context.applicationContext).load(StringCipher.encrypt(""))
                    .into(binding.bottomIcon)
            }
        }
    }

    override fun createBinding(): CommonSdkStepDialogTurnTableBinding =
        CommonSdkStepDialogTurnTableBinding.inflate(LayoutInflater.from(context))

    /**
     * setupPageViews and loadImages must run before loadImagesByGender, so that the
     * gender-specific images load over the defaults.
     */
    override fun initView() {

        binding.tickerText.setCharacterLists(
            StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt(""),
            StringCipher.encrypt(""), StringCipher.encrypt("")
        )
        binding.tickerText.setAnimationDuration(10)
        binding.tickerText.setAnimationInterpolator(AccelerateInterpolator())
        // The observer is tied to lifecycleOwner rather than to the dialog, so it stops with that
        // owner's lifecycle.
        pointHelper.taskReward.observe(lifecycleOwner, object : Observer<RewardData?> {
            override fun onChanged(rewardData: RewardData?) {
                // The reward is scaled by 10000 and added to startMoney. For example, with
                // optionPoint 5000 and startMoney 1.0, rewardAmount becomes 1.5. Null data gives
                // 0, which leaves just startMoney.
                rewardAmount = rewardData?.data?.integral?.optionPoint ?: 0f
                rewardAmount /= 10000f
                rewardAmount += startMoney
                spinFinished = false
                // While the spin is still running, showing the result is left to the animation's
                // end callback, which sees spinFinished false and calls showResult.
                if (animating) return
                showResult()
            }

        })
        setupPageViews()
        loadImages()
        loadImagesByGender()
    }
}
