/*
 * Shows a red-packet reward dialog that counts down, then animates a money figure upward and lets
 * the user collect or close. A main-thread Handler ticks the countdown once a second. When it runs
 * out, or when the payout button is tapped in its first state, startCountUpAnimation cancels the
 * ticks, asks rewardLoader for the reward and starts MoneyAnimator from startMoney. The observer
 * set up in initData receives the reward, stores the sum in currentMoney and
 * MoneyAnimator.targetMoney, and rewrites the texts. Before the dialog is dismissed, callback gets
 * currentMoney on collect or startMoney on close.
 */
package com.torrerix.page_step.dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.component.util.GlideUtils
import com.torrerix.page_step.data.RewardData
import com.torrerix.page_step.databinding.CommonSdkStepDialogAutoRedpackBinding
import unnamed.MoneyAnimator
import unnamed.RewardViewModel
import unnamed.ShakeHelper
import unnamed.StringCipher

class AutoRedPackDialog(
    context: Context,
    private val redPacketUrl: String,
    private val startMoney: Float,
    private val lifecycleOwner: LifecycleOwner,
    private val callback: (Float) -> Unit
) : BaseDialog<CommonSdkStepDialogAutoRedpackBinding>(context) {

    // 加载奖励数据的 ViewModel
    private val rewardLoader = RewardViewModel()

    // 存储最终的目标金额
    private var currentMoney = 0f

    // 状态标记：为 true 时动画结束后不展示结果
    private var rewardPending = false

    // 状态标记：动画是否正在进行
    private var animating = false

    // 倒计时相关
    private var countdownSeconds = 5
    /**
     * Both are assigned by startCountdown at the end of initPageViews; the cancel paths in the
     * click handlers and startCountUpAnimation read them.
     */
    private var handler: Handler? = null
    private var countdownRunnable: Runnable? = null

    override fun inflateBinding(): CommonSdkStepDialogAutoRedpackBinding {
        return CommonSdkStepDialogAutoRedpackBinding.inflate(LayoutInflater.from(context))
    }


    override fun initData() {
        initPageViews()
        loadImages()

        // 观察奖励数据的变化
        rewardLoader.coinReward.observe(lifecycleOwner, Observer<RewardData?> { data ->
            // 获取 optionPoint 并转换为 Float，如果为空则默认为 0f
            val optionPoint = data?.data?.integral?.optionPoint?.toFloat() ?: 0f

            // 合成最终目标：奖励值 + startMoney
            currentMoney = optionPoint / 10000f + startMoney
            // The animator reads this shared value as its end point; with the sum above,
            // optionPoint 5000 and startMoney 1.0 give 1.5.
            MoneyAnimator.targetMoney = currentMoney

            // 获取 point 并转换为 Float，如果为空则默认为 0f
            val totalPoint = data?.data?.integral?.point?.toFloat() ?: 0f

            // The total is scaled the same way, so point 20000 is passed on as 2.0.
            rewardLoader.setTotalPoint(totalPoint/10000f, context)

            // 显示最终金额
            showMoneyText(currentMoney)
        })
    }

    private fun initPageViews() {
        ShakeHelper.shake(binding.guideIv, context)

        binding.payouts.setOnClickListener {
            // Taps that ShakeHelper.isFastDoubleClick flags are ignored.
            if (ShakeHelper.isFastDoubleClick) return@setOnClickListener
            // The button text selects the action: while it equals this StringCipher.encrypt value,
            // the tap starts the count-up. Otherwise it hands currentMoney to the callback and
            // closes; showMoneyText is what rewrites this text.
            if (binding.payouts.text == StringCipher.encrypt("")) {
                startCountUpAnimation()
            } else {
                callback(currentMoney)
                dismiss()
            }
        }

        binding.close.setOnClickListener {
            callback(startMoney)
            // Cancels the queued countdown tick so it cannot start the animation after the dialog
            // is gone.
            if (handler != null) {
                handler?.removeCallbacks(countdownRunnable!!)
            }
            dismiss()
        }

        // 初始倒计时
        startCountdown()
    }

    private fun loadImages() {
        val appContext = context.applicationContext
        Glide.with(appContext).load(StringCipher.encrypt("")).into(binding.weixinIcon)
        Glide.with(appContext).load(StringCipher.encrypt("")).into(binding.close)
        // Only the red-packet image comes from the constructor; the other images use fixed
        // StringCipher.encrypt results.
        Glide.with(appContext).load(redPacketUrl).into(binding.redPackIcon)
        Glide.with(appContext).load(StringCipher.encrypt("")).into(binding.guideIv)
        GlideUtils.loadBackground(StringCipher.encrypt(""), binding.doubleTv)
    }

    private fun startCountUpAnimation() {
        // Drops any queued tick so a manual tap does not let the countdown later start a second
        // animation; when called from the tick itself, nothing is queued.
        handler?.removeCallbacks(countdownRunnable!!)

        // The result arrives through the coinReward observer registered in initData, which sets
        // currentMoney.
        rewardLoader.loadCoinReward()

        // 启动动画：startMoney -> 最终计算出的 currentMoney
        animating = true
        rewardPending = true
        // Each frame writes the running value into doubleMoney through a format string from
        // StringCipher.encrypt.
        MoneyAnimator.startAnimation(startMoney, { currentValue ->
            binding.doubleMoney.text = String.format(StringCipher.encrypt(""), currentValue)
        }, {
            // Completion lambda: it clears animating, and showMoneyText runs here only when
            // rewardPending is false.
            animating = false
            // 动画结束时若未标记，则展示结果
            if (rewardPending) return@startAnimation
            showMoneyText(currentMoney)
        })
    }

    /**
     * 更新 UI 数字和文本的辅助方法
     */
    private fun showMoneyText(target: Float) {
        // Called from the reward observer, it replaces the animated number with the final amount
        // and resets the doubleTv, payouts and countTv texts.
        binding.doubleMoney.text = String.format(StringCipher.encrypt(""), target)
        binding.doubleTv.text = StringCipher.encrypt("")
        binding.payouts.text = StringCipher.encrypt("")
        binding.countTv.text = StringCipher.encrypt("")
        GlideUtils.loadBackground(StringCipher.encrypt(""), binding.doubleTv)
    }

    private fun startCountdown() {
        // Posting to the main looper keeps the binding updates on the UI thread.
        handler = Handler(Looper.getMainLooper())

        countdownRunnable = object : Runnable {
            override fun run() {
                // Starting from 5, the ticks at about 1 to 5 s show 4 down to 0; the tick at about
                // 6 s finds zero and starts the animation.
                if (countdownSeconds > 0) {
                    countdownSeconds--
                    binding.countTv.text = StringCipher.encrypt("") + countdownSeconds + StringCipher.encrypt("")
                    handler?.postDelayed(this, 1000)
                } else {
                    startCountUpAnimation()
                }
            }
        }

        handler?.postDelayed(countdownRunnable!!, 1000)
    }
}
