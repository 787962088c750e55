package com.ju.lang.page.payment.dialog

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlZeroPurchaseThirdDialogBinding
import com.torrerix.component.fragment.BaseFragment
import unnamed.ClickTrackHelper
import unnamed.ImageLoader2
import unnamed.StringCipher

class TorreRixZeroPurchaseThirdDialog(
    private val dismiss: () -> Unit,
    private val goToApp: () -> Unit
) :
    BaseFragment<JlZeroPurchaseThirdDialogBinding>() {

    private var countDownSeconds = TorreRixPaymentDataManager.COUNT_DOWN_TIME
    private val handler = Handler(Looper.getMainLooper())

    private val countDownRunnable = object : Runnable {
        override fun run() {
            countDownSeconds--

            binding.continueButton.text = buildString {
                append(StringCipher.decode(""))
                append(countDownSeconds)
                append(StringCipher.decode(""))
            }

            if (countDownSeconds > 0) {
                handler.postDelayed(this, 1000)
            } else {
                dismiss()
            }
        }
    }

    private fun initData() {
        TorreRixZeroPurchaseData.getCurrentList().forEachIndexed { index, data ->
            val supplier = itemViews.elementAt(index % 3)
            ImageLoader2.with(requireContext().applicationContext)
                .load(data.icon)
                .into(supplier.first)
            supplier.second.text = data.desc
        }
        // 检查当前列表是否有3个元素，如果有则更改UI状态为最终确认状态
        if (TorreRixZeroPurchaseData.getCurrentList().size == 3) {
            // 更改UI为最终确认状态
            binding.titleText.text = StringCipher.decode("")
            binding.continueButton.visibility = View.GONE
            binding.goToAppText.setBackgroundResource(R.drawable.jl_zero_purchase_bt)
            binding.goToAppText.setTextColor(Color.parseColor(StringCipher.decode("")))
            // 停止倒计时
            handler.removeCallbacks(countDownRunnable)
        }
    }

    private fun startCountDown() {
        binding.continueButton.text = buildString {
            append(StringCipher.decode(""))
            append(countDownSeconds)
            append(StringCipher.decode(""))
        }

        handler.postDelayed(countDownRunnable, 2000) // 2秒后开始
    }

    private var itemViews =
        mutableSetOf<Pair<ImageView, TextView>>()

    override fun onViewInflate() {
        itemViews = mutableSetOf(
            binding.image1 to binding.text1,
            binding.image2 to binding.text2,
            binding.image3 to binding.text3
        )

        startCountDown()

        binding.continueButton.setOnClickListener {
            ClickTrackHelper.handleClick(binding.continueButton.id, {
                // 在dismiss之前停止倒计时
                handler.removeCallbacks(countDownRunnable)
                dismiss()
            }, {})
        }

        binding.goToAppText.setOnClickListener {
            ClickTrackHelper.handleClick(binding.goToAppText.id, {
                // 在跳转之前停止倒计时
                handler.removeCallbacks(countDownRunnable)
                goToApp()
            }, {})
        }

        initData()
    }

    override fun createBinding() =
        JlZeroPurchaseThirdDialogBinding.inflate(
            LayoutInflater.from(requireContext())
        )

    override fun onDestroy() {
        super.onDestroy()
        // 清理Handler回调
        handler.removeCallbacks(countDownRunnable)
    }
}
