/*
 * A FrameLayout that runs a one-minute recharge cycle for a red-packet button. Tapping the
 * recharge image opens CrashRedPacketDialog with the current data, saves the tap time in KvStore,
 * disables the button and starts a 60-second progress animation alongside a once-per-second
 * countdown. When the view is attached, refreshState reads the saved time and either resumes the
 * cycle partway through or shows the ready state. withData should be called before a tap so the
 * dialog receives the intended data.
 */
package com.torrerix.page_step.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepViewRedPackRechargeBinding
import com.torrerix.page_step.dialog.CrashRedPacketDialog
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TimeUtils2

class RedPackRechargeView : FrameLayout {

    private val binding: CommonSdkStepViewRedPackRechargeBinding =
        CommonSdkStepViewRedPackRechargeBinding.inflate(LayoutInflater.from(context))

    /**
     * Seconds left in the current cycle; the countdown loop stops when this reaches 0.
     */
    private var countdownSeconds: Int = 0
    /**
     * Fraction (0..1) the progress animation starts from; it is nonzero only when a cycle is
     * resumed.
     */
    private var progressValue = 0f
    private var urlCharge: String = StringCipher.encrypt("")
    private var unChargeUrl: String = StringCipher.encrypt("")
    /**
     * Placeholder only; setupAnimator builds a new animator for each cycle, starting at
     * progressValue.
     */
    private var animator: ValueAnimator = ValueAnimator.ofFloat(progressValue, 1f)
    private var data: StepViewData = StepViewData()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    fun withData(data: StepViewData): RedPackRechargeView {
        this.data = data
        return this
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Deferred with post so the state refresh runs after attachment has finished.
        post {
            refreshState()
        }
    }

    fun setStartChargeListener(reward: () -> Unit) {
        binding.rechargeIv.setOnClickListener {
            // The dialog's callback forwards to the reward passed in here, so the caller decides
            // what happens on reward.
            CrashRedPacketDialog(context, data) { reward.invoke() }.show()
            // The saved time lets refreshState resume the cycle after the view is recreated.
            writeTimestamp()
            binding.rechargeState.text = StringCipher.encrypt("")
            binding.guideIv.visibility = GONE
            // Set before startAnimation, because the countdown loop reads and decrements this
            // value.
            countdownSeconds = 60
            progressValue = 0f
            binding.rechargeIv.isEnabled = false
            startAnimation()
        }
    }

    private fun setupAnimator() {
        animator = ValueAnimator.ofFloat(progressValue, 1f)
        animator.duration = 60000
        animator.interpolator = LinearInterpolator()
        // Feeds each animated fraction into chargeIv, so the image fills over the 60000 ms
        // duration.
        animator.addUpdateListener { animation ->
            binding.chargeIv.setProgress(animation.animatedValue as Float)
        }
    }

    private fun writeTimestamp() {
        val now = System.currentTimeMillis()
        KvStore.getInstance2(context).putLong(StringCipher.encrypt(""), now)
    }

    private fun startCountdown() {
        binding.rechargeCount.visibility = VISIBLE
        val handler = Handler(Looper.getMainLooper())
        // The first tick comes after one second, so a full cycle starting at 60 shows 59, 58 … 0
        // over 60 ticks.
        handler.postDelayed(object : Runnable {
            override fun run() {
                countdownSeconds--
                binding.rechargeCount.text = TimeUtils2.instance.formatSecondsMmSs(countdownSeconds)
                if (countdownSeconds > 0) {
                    handler.postDelayed(this, 1000) // Decrease by 1 second every 1000 ms
                } else {
                    // At zero the loop stops posting and restores the ready state, re-enabling the
                    // tap.
                    binding.guideIv.visibility = VISIBLE
                    binding.rechargeState.text = StringCipher.encrypt("")
                    binding.rechargeCount.visibility = GONE
                    binding.rechargeIv.isEnabled = true
                }
            }
        }, 1000)
    }

    private fun getTimestamps(): Long {
        // Defaults to 0 when nothing is stored, so the elapsed time comes out huge and
        // refreshState shows the ready state.
        return KvStore.getInstance2(context).getLong(StringCipher.encrypt(""), 0)
    }

    private fun startAnimation() {
        setupAnimator()
        animator.start()
        startCountdown()
    }

    private fun refreshState() {
        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(binding.guideIv)
        Glide.with(context.applicationContext).load(urlCharge).into(binding.chargeIv)
        Glide.with(context.applicationContext).load(unChargeUrl).into(binding.rechargeIv)
        binding.chargeIv.setProgress(1f)
        // Whole seconds since the last tap; for example, 20 s elapsed gives countdownSeconds 20.
        val nowSec = (System.currentTimeMillis() - getTimestamps()) / 1000
        countdownSeconds = nowSec.toInt()
        // Resume the running countdown if the last charge was less than a minute ago
        if (1 <= countdownSeconds && 59 >= countdownSeconds) {
            binding.guideIv.visibility = GONE
            binding.rechargeCount.visibility = VISIBLE
            binding.rechargeState.text = StringCipher.encrypt("")
            binding.rechargeIv.isEnabled = false
            // Remaining time: 60 − 20 = 40 seconds, so progressValue = (60 − 40) / 60 ≈ 0.333.
            countdownSeconds = 60 - countdownSeconds
            progressValue = (60f - countdownSeconds) / 60f
            binding.chargeIv.setProgress(progressValue)
            startAnimation()
        } else {
            // Elapsed 0, 60 or more, or negative all land here and reset to the ready state.
            binding.guideIv.visibility = VISIBLE
            binding.rechargeState.text = StringCipher.encrypt("")
            binding.rechargeCount.visibility = GONE
            binding.rechargeIv.isEnabled = true
            binding.chargeIv.setProgress(1f)
            countdownSeconds = 0
            progressValue = 0f
        }
    }

    fun setUrlCharge(url: String) {
        urlCharge = url
        Glide.with(context.applicationContext).load(url).into(binding.chargeIv)
    }

    fun setUnChargeUrl(url: String) {
        unChargeUrl = url
        Glide.with(context.applicationContext).load(url).into(binding.rechargeIv)
    }
}
