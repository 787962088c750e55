/*
 * Shows a recharge button whose charge image fills from the bottom over a 60-second cooldown, with
 * a mm:ss countdown beside it. A click opens CrashRedPacketDialog, stores the click time in
 * KvStore, and starts the ValueAnimator and a main-thread Handler countdown together. When the
 * view is attached, updateView reloads the images and uses the stored time either to resume a
 * cooldown still running or to reset to the ready state. Image URLs set before attachment are
 * loaded again at that point.
 */
package com.torrerix.page_step.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkAudioViewRedPackRechargeStyle1Binding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TimeUtils2

class AudioRedPackRechargeView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) :
    FrameLayout(context, attributeSet) {
    private var binding: CommonSdkAudioViewRedPackRechargeStyle1Binding =
        CommonSdkAudioViewRedPackRechargeStyle1Binding.inflate(
            LayoutInflater.from(context)
        )
    private var unChargeUrl: String = StringCipher.encrypt("")
    private var chargeUrl: String = StringCipher.encrypt("")
    private var remainingSeconds = 0
    private var progress = 0f
    /**
     * Replaced by createAnimator on each start, so the animation begins at the current progress
     * rather than the value captured here.
     */
    private var animator = ValueAnimator.ofFloat(progress, 1f)
    private var stepData = StepViewData()

    init {
        addView(binding.root)
    }

    fun setStepData(stepData: StepViewData): AudioRedPackRechargeView {
        this.stepData = stepData
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs updateView on a later pass of the view's message queue, after attachment has
        // finished.
        post {
            updateView()
        }
    }

    fun setStartChargeListener(reward: () -> Unit) {
        binding.rechargeIv.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View?) {
                // The reward lambda is handed to the dialog to invoke; this listener never calls
                // it directly.
                CrashRedPacketDialog(context, stepData) { reward.invoke() }.show()
                //记录时间戳
                saveTimestamp()
                //设置状态
                binding.rechargeState.text = StringCipher.encrypt("")
                binding.guideIv.visibility = View.GONE
                // Sixty seconds matches the animator duration and the 1..59 window that updateView
                // uses to resume a cooldown.
                remainingSeconds = 60
                progress = 0f
                // Stays disabled until the countdown reaches zero, so a second click cannot
                // restart the cooldown.
                binding.rechargeIv.isEnabled = false
                startCharging()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    private fun createAnimator() {
        // Animates from the current progress to 1 over a fixed 60000 ms, pushing each value into
        // chargeIv's clip.
        animator = ValueAnimator.ofFloat(this.progress, 1f).apply {
            duration = 60000L
            interpolator = LinearInterpolator()
            addUpdateListener { animation ->
                binding.chargeIv.setProgress(animation.animatedValue as Float)
            }
        }
    }

    private fun saveTimestamp() {
        val currentTime = System.currentTimeMillis()
        // updateView reads this stored time back after a reattach to rebuild the cooldown.
        KvStore.getInstance2(context).putLong(
            StringCipher.encrypt(""),
            currentTime
        )
    }

    private fun startCharging() {
        createAnimator()
        animator.start()
        startCountdown()
    }

    private fun startCountdown() {
        binding.rechargeCount.visibility = View.VISIBLE
        val handler = Handler(Looper.getMainLooper())

        handler.postDelayed(object : Runnable {
            override fun run() {
                // The first tick fires one second after start, and decrementing before display
                // makes a fresh click show 59 first.
                remainingSeconds--
                binding.rechargeCount.text = TimeUtils2.instance.formatSecondsMmSs(remainingSeconds)

                // Reposts itself every second; at zero it restores the ready state that the click
                // handler changed.
                if (remainingSeconds > 0) {
                    handler.postDelayed(this, 1000)
                } else {
                    binding.guideIv.visibility = View.VISIBLE
                    binding.rechargeState.text =
                        StringCipher.encrypt("")
                    binding.rechargeCount.visibility = View.GONE
                    binding.rechargeIv.isEnabled = true
                }
            }
        }, 1000)
    }

    fun setUnChargeUrl(urlUnCharge: String) {
        unChargeUrl = urlUnCharge
        Glide.with(context.applicationContext)
            .load(unChargeUrl).into(binding.rechargeIv)
    }

    fun setUrlCharge(urlCharge: String) {
        chargeUrl = urlCharge
        Glide.with(context.applicationContext)
            .load(chargeUrl).into(binding.chargeIv)
    }

    private fun getTimestamps(): Long {
        // Defaults to 0 when nothing is stored, which makes the elapsed time huge so updateView
        // picks the ready state.
        return KvStore.getInstance2(context).getLong(
            StringCipher.encrypt(""),
            0
        )
    }

    private fun updateView() {
        Glide.with(
            context.applicationContext
        ).load(StringCipher.encrypt(""))
            .into(binding.guideIv)
        Glide.with(context.applicationContext)
            .load(chargeUrl).into(binding.chargeIv)
        Glide.with(context.applicationContext)
            .load(unChargeUrl).into(binding.rechargeIv)
        GlideUtils.loadBackground(
            StringCipher.encrypt(
                ""
            ), binding.rechargeBg
        )
        binding.chargeIv.setProgress(1f)
        // Whole seconds elapsed since the last click; for example, 20500 ms gives a count of 20.
        val diff = System.currentTimeMillis() - getTimestamps()
        val count = (diff / 1000).toInt()
        this.remainingSeconds = count
        //计算到那个点
        if (1 > count || 59 < count) {
            // Reached when fewer than 1 or more than 59 seconds have passed, including when no
            // click was ever stored: the view shows the ready state with a full charge image.
            binding.guideIv.visibility = View.VISIBLE
            binding.rechargeState.text = StringCipher.encrypt("")
            binding.rechargeCount.visibility = View.GONE
            binding.rechargeIv.isEnabled = true
            binding.chargeIv.setProgress(1f)
            this.remainingSeconds = 0
            this.progress = 0f
        } else {
            binding.guideIv.visibility = View.GONE
            binding.rechargeCount.visibility = View.VISIBLE
            binding.rechargeState.text =
                StringCipher.encrypt("")
            binding.rechargeIv.isEnabled = false
            //计算剩余秒数
            this.remainingSeconds = 60 - this.remainingSeconds
            this.progress = (60f - this.remainingSeconds) / 60f
            binding.chargeIv.setProgress(this.progress)
            // Restarts the animator from that progress and a countdown from the remaining seconds.
            startCharging()
        }

    }
}
