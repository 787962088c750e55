package com.ju.lang.page.payment.dialog

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.SizeUtils
import com.ju.lang.payment.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.StringCipher

class TorreRixWxWalletDialog(
		private val money: String,
		private val callback: (Bitmap?) -> Unit
) : Fragment() {

	private var countDownJob: Job? = null
	
	private fun startNotifyAnimation() {
		val notifiedContainer = view?.findViewById<ConstraintLayout>(R.id.cl_notified)!!
		val height = notifiedContainer.height + SizeUtils.dp2px(11f)
		val animator = ObjectAnimator.ofFloat(notifiedContainer, StringCipher.decode(""), -height.toFloat(), 0f)
		animator.duration = 1000
		animator.start()
		
		// 两秒后自动消失，回调给到外层，同时捕捉弹框图片返回
		countDownJob = GlobalScope.launch(Dispatchers.Main) {
			delay(2000)
			notifiedContainer.visibility = View.GONE
			notifiedContainer.post {
				callback(captureBitmap())
			}
		}
	}
	
	/**
	 * 给各种文本赋值
	 */
	private fun bindText(view: View) {
		// 顶部通知
		val tvMsg = view.findViewById<AppCompatTextView>(R.id.tv_msg)
		tvMsg.text = StringCipher.decode("") + money + StringCipher.decode("")
		view.findViewById<AppCompatTextView>(R.id.tv_money).text = StringCipher.decode("")
		// 金额
		view.findViewById<AppCompatTextView>(R.id.tv_money_value).text = money
		view.findViewById<AppCompatTextView>(R.id.tv_charge).text = StringCipher.decode("")
		
		val tvTx = view.findViewById<AppCompatTextView>(R.id.tv_tx)
		tvTx.text = StringCipher.decode("")
		
		view.findViewById<AppCompatTextView>(R.id.tv_service).text = StringCipher.decode("")
	}
	
	private fun captureBitmap(): Bitmap? {
		val view = view
		var bitmap: Bitmap? = null
		if (view != null && view.width > 0 && view.height > 0) {
			bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
			view.draw(Canvas(bitmap!!))
		}
		return bitmap
	}

	@SuppressLint("InflateParams")
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.jl_wx_wallet_dialog, null)
	}
	
	override fun onDestroy() {
		super.onDestroy()
		countDownJob?.cancel()
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		countDownJob?.cancel()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		bindText(view)
		startNotifyAnimation()
	}
}
