/*
 * Shows a red-packet dialog with fixed StringCipher images, and starts a pulsing open button and a
 * shaking guide image as soon as the view is initialized. Tapping open, unless ShakeHelper reports
 * a fast double click, cancels any pending countdown tick, runs openClick and dismisses. Close
 * cancels the countdown and only dismisses. Once started, the countdown ticks on the main looper
 * every second and opens the packet by itself at zero. Cancelling its callbacks before each manual
 * exit keeps openClick from firing twice.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.StepViewData
import com.torrerix.page_step.databinding.CommonSdkStepDialogCrashRedpacketBinding
import unnamed.BreathingAnimator
import unnamed.ShakeHelper
import unnamed.StringCipher

/**
 * Crash Red Packet Dialog.
 */
class CrashRedPacketDialog(context: Context,
                           private val stepViewData: StepViewData,
                           private val openClick: () -> Unit) :
    BaseDialog<CommonSdkStepDialogCrashRedpacketBinding>(context) {

    private var handler: Handler? = null
    private var countDownRunnable: Runnable? = null
    /**
     * Seconds left. Each tick decrements before updating the label, so starting from 4 the label
     * shows 3, 2, 1, 0, and the packet opens on the fourth tick, about four seconds after start.
     */
    private var countdown = 4

    override fun createBinding(): CommonSdkStepDialogCrashRedpacketBinding {
        return CommonSdkStepDialogCrashRedpacketBinding.inflate(LayoutInflater.from(context))
    }

    override fun onInitView() {
        setupListeners()
        loadImages()
        showManImage()
    }


    private fun removeCountDownCallbacks(){
        // If no countdown was started, handler is null and the safe call skips evaluating its
        // argument, so the !! is never reached.
        handler?.removeCallbacks(countDownRunnable!!)
    }

    private fun startCountDown(){
        handler = Handler(Looper.getMainLooper())

        countDownRunnable = object : Runnable {
            override fun run() {
                countdown--
                getBinding().count.text = countdown.toString() + StringCipher.encrypt("")

                if (countdown > 0) {
                    // 继续延时执行自己，形成循环
                    handler?.postDelayed(this, 1000)
                } else {
                    //倒计时完成自动点击红包
                    getBinding().openIv.isEnabled = false
                    // The open view is disabled first, so its click listener cannot run openClick
                    // a second time after the automatic open.
                    dismiss()
                    openClick.invoke()
                }
            }
        }

        // 启动循环任务
        handler?.postDelayed(countDownRunnable!!, 1000)
    }

    /**
     * Load all images.
     */
    private fun loadImages() {
        GlideUtils.loadImage(StringCipher.encrypt(""),getBinding().group)
        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(getBinding().openIv)
        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(getBinding().close)
        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(getBinding().guideIv)
        Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(getBinding().getAccountNg)
    }

    /**
     * Replaces the background and open images when [StepViewData.isMan] is 3.
     */
    private fun showManImage() {
        val man = stepViewData.isMan
        when{
            man == null -> {}

            man == 1 -> {}

            man == 2 -> {}

            // Only value 3 swaps in the alternate background and open image. Null, 1, 2 and any
            // other value keep the images loadImages set, because this runs after it.
            man == 3.toInt() -> {
                GlideUtils.loadImage(StringCipher.encrypt(""),getBinding().group)
                Glide.with(context.applicationContext).load(StringCipher.encrypt("")).into(getBinding().openIv)
            }
        }
    }

    private fun setupListeners() {
        BreathingAnimator.startPulse(getBinding().openIv)
        ShakeHelper.shake(getBinding().guideIv, context)

        getBinding().close.setOnClickListener {
            removeCountDownCallbacks()
            dismiss()
        }

        getBinding().openIv.setOnClickListener {
            // A fast second tap returns early, so a burst of taps calls openClick only once.
            if (ShakeHelper.isFastDoubleClick){
                return@setOnClickListener
            }

            removeCountDownCallbacks()
            openClick.invoke()
            dismiss()
        }
    }
}
