/*
 * Runs a dialog-style fragment with two one-second loops on the main thread. One loop counts
 * seconds down from 900 and shows them split into minute and second fields. The other counts down
 * from COUNT_DOWN_TIME on the reward view and calls dismiss when it reaches zero. A click on
 * reward stops both loops and dismisses, and onDestroy removes any runnable still queued.
 */
package com.ju.lang.page.payment.dialog

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.databinding.JlZeroPurchaseFirstDialogBinding
import com.torrerix.component.fragment.BaseFragment
import com.relax.game.business.config.CommonConfig
import android.view.LayoutInflater
import unnamed.ClickTrackHelper
import unnamed.StringCipher
import unnamed.TimeUtils2

class TorreRixZeroPurchaseFirstDialog(private val dismiss: () -> Unit): BaseFragment<JlZeroPurchaseFirstDialogBinding>() {

    override fun setupViews() {
        initDialogView()
    }

    override fun createBinding(): JlZeroPurchaseFirstDialogBinding =
        JlZeroPurchaseFirstDialogBinding.inflate(LayoutInflater.from(requireContext()))

    /**
     * 900 seconds is 15 minutes, and each tick subtracts one second before the views are redrawn.
     */
    private var seconds = 900
    private val timerHandler = Handler(Looper.getMainLooper())
    private val secondTicker = object : Runnable {
        override fun run() {
            seconds--
            updateTexts()
            // The runnable reposts itself, so it keeps ticking until removeCallbacks cancels it.
            timerHandler.postDelayed(this, 1000L)
        }
    }

    private var countDownTime = TorreRixPaymentDataManager.COUNT_DOWN_TIME
    private val delayHandler = Handler(Looper.getMainLooper())
    private val countDownTicker: Runnable = object : Runnable {
        override fun run() {
            countDownTime--
            binding.reward.text = StringCipher.decode("") + countDownTime + StringCipher.decode("")

            // If countDownTime starts at 3, the ticks show 2, 1 and then 0. On the third second,
            // the seconds loop is cancelled and dismiss runs.
            if (countDownTime > 0){
                delayHandler.postDelayed(this,1000)
            } else {
                timerHandler.removeCallbacks(secondTicker)
                dismiss.invoke()
            }
        }
    }

    private fun initDialogView() {
        startTicking()
        startCountDown()

        binding.reward.setOnClickListener {
            // Second callback runs when the click is rejected by the helper
            ClickTrackHelper.onViewClick(binding.reward.id, {
                // Both loops are cancelled before dismiss, so no queued tick writes to the binding
                // afterwards.
                timerHandler.removeCallbacks(secondTicker)
                delayHandler.removeCallbacks(countDownTicker)
                dismiss.invoke()
            }, {})
        }

        showCity()
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        binding.reward.text = StringCipher.decode("") + countDownTime + StringCipher.decode("")

        delayHandler.postDelayed(countDownTicker,1000)
    }

    @SuppressLint("SetTextI18n")
    private fun showCity() {
        var city = CommonConfig.getCity()
        if (city.isBlank()) city = StringCipher.decode("")
        binding.region.text = city + StringCipher.decode("")
    }

    private fun updateTexts() {
        // Parts 1 and 2 of the split formatted time go to the minute and second views. Part 0 is
        // not shown.
        val res = TimeUtils2.formatSecondsHms(seconds).split(StringCipher.decode(""))
        binding.minute.text = res[1]
        binding.second.text = res[2]
    }

    private fun startTicking() {
        updateTexts()
        // The first redraw happens at once, and the next tick comes one second later.
        timerHandler.postDelayed(secondTicker, 1000L)
    }

    override fun onDestroy() {
        super.onDestroy()

        timerHandler.removeCallbacks(secondTicker)
        delayHandler.removeCallbacks(countDownTicker)
    }
}
