package com.ju.lang.page.payment.dialog

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment

import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.payment.R

import unnamed.StringCipher

class TorreRixWxPacketOpenDialog(private val callback: () -> Unit) : Fragment() {

    private var dismissed = false
	
	// 倒计时
	private lateinit var timeText: AppCompatTextView
	private lateinit var animator: ValueAnimator


    private fun bindViews(view: View) {
		timeText = view.findViewById<AppCompatTextView>(R.id.tv_time)
		
		view.findViewById<AppCompatTextView>(R.id.tv_nick)?.text = StringCipher.decode("")
		
		// 点击打开后回调
		view.findViewById<AppCompatImageView>(R.id.iv_open)?.setOnClickListener { dismiss() }
    }

    private fun dismiss() {
        if (dismissed)
            return
        dismissed = true
        callback()
    }
	
	
	private fun startCountDown() {
		animator = ValueAnimator.ofInt(TorreRixPaymentDataManager.COUNT_DOWN_TIME, 0)
		animator.interpolator = LinearInterpolator()
		animator.duration = TorreRixPaymentDataManager.COUNT_DOWN_TIME * 1000L
		animator.addUpdateListener {
			val seconds = it.animatedValue as Int
			timeText.text = "$seconds" + StringCipher.decode("")
			if (seconds == 0) {
				dismiss()
			}
		}
		animator.start()
	}

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jl_wx_packet_open_dialog, null)
    }

    override fun onDestroy() {
        super.onDestroy()
		animator.cancel()
    }
	
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
		startCountDown()
    }
}
