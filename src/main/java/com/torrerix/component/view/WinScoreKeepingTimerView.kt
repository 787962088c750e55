/*
 * Shows a count-up timer with start/stop, reset and back buttons, styled from JSON data.
 * setDataJson only parses and stores that data, and setUpViews later reads it for image URLs and
 * the text colour, so setDataJson must be called first. The start button switches between starting
 * a new CountDownTimer and cancelling the running one, swapping its own image each time. Reset
 * cancels the timer and zeroes the count, and release cancels any running timer.
 */
package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.WinScoreTimerViewData
import com.torrerix.component.databinding.ComponentWinScoreKeepingTimerViewBinding
import com.torrerix.component.util.GlideUtils
import unnamed.StringCipher

/**
 * 记录得分计时器
 */
class WinScoreKeepingTimerView : JsonBaseView {
    private val binding: ComponentWinScoreKeepingTimerViewBinding
    /**
     * Null until setDataJson runs; every read goes through safe calls, so setUpViews gets null
     * values if no data was set.
     */
    private var data: WinScoreTimerViewData? = null

    private var timer: CountDownTimer? = null
    /**
     * True while a timer is running; the start button checks it to choose between starting and
     * cancelling, and reset sets it back to false.
     */
    private var timing = false
    /**
     * Kept when the timer is stopped, so the next start resumes from the stopped count; only reset
     * sets it back to 0.
     */
    private var elapsedSeconds = 0 // 记录已过去的秒数

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ComponentWinScoreKeepingTimerViewBinding.inflate(LayoutInflater.from(context))
    }


    private fun startTimer() {
        // A duration of Long.MAX_VALUE makes the countdown effectively open-ended, since only the
        // one-second ticks are used; each start builds a new timer object.
        timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The tick counts up rather than using millisUntilFinished. For example, 3725
                // seconds are passed on as 1 hour, 2 minutes and 5 seconds.
                elapsedSeconds++ // 更新已过去的秒数
                val elapsedTime = String.format(
                    StringCipher.encrypt(""),
                    elapsedSeconds / 3600,
                    (elapsedSeconds / 60 % 60),
                    elapsedSeconds % 60
                )
                binding.timerText.text = elapsedTime
            }

            override fun onFinish() {
                // no-op
            }
        }.start()
    }

    override fun onViewShow() {
    }

    override fun onViewHide() {
    }

    override fun setUpViews() {
        // The constructor only inflates the layout, so the root is attached here.
        addView(binding.root)
        data?.bgImgUrl?.let {
            if (it != null) {
                GlideUtils.loadBackground(it, binding.root)
            }
        }
        Glide.with(this@WinScoreKeepingTimerView.context).load(data?.freshBtnImgUrl)
            .into(binding.freshImage)
        Glide.with(this@WinScoreKeepingTimerView.context).load(data?.startBtnImgUrl)
            .into(binding.startImage)
        // themeColor goes straight to Color.parseColor, which expects a colour string such as
        // #RRGGBB.
        binding.timerText.setTextColor(
            Color.parseColor(
                data?.themeColor
            )
        )
        Glide.with(this@WinScoreKeepingTimerView.context).load(StringCipher.encrypt(""))
            .into(binding.backImage)

        binding.startImage.setOnClickListener{
            // Starting shows the stop image. Stopping cancels the timer but keeps elapsedSeconds,
            // so the count resumes on the next start.
            if (!timing) {
                startTimer()
                timing = true
                Glide.with(this@WinScoreKeepingTimerView.context)
                    .load(data?.stopBtnImgUrl)
                    .into(binding.startImage)
            } else {
                timer?.cancel()
                timing = false
                Glide.with(this@WinScoreKeepingTimerView.context)
                    .load(data?.startBtnImgUrl)
                    .into(binding.startImage)
            }

        }

        binding.freshImage.setOnClickListener{
            // 重置
            timing = false
            Glide.with(this@WinScoreKeepingTimerView.context).load(data?.startBtnImgUrl)
                .into(binding.startImage)
            // The timer is cancelled before the count is zeroed, so no tick adds to the count
            // after reset and the next start counts from 0.
            timer?.cancel()
            binding.timerText.text =
                StringCipher.encrypt("")
            elapsedSeconds = 0
        }

        // Ends the screen by finishing the activity that getActivity from the base view returns.
        binding.backImage.setOnClickListener{
            // 返回
            getActivity().finish()
        }


    }

    override fun setDataJson(dataJson: String) {
        val gson = Gson()
        // Only stores the parsed data; nothing is redrawn here, so the values take effect when
        // setUpViews runs.
        data = gson.fromJson(dataJson, WinScoreTimerViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }

    override fun release() {
        // Stops further ticks; timing and elapsedSeconds are left unchanged.
        timer?.cancel()
    }


}
