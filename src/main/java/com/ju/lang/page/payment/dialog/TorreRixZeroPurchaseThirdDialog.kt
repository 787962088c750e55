/*
 * Fills three icon-and-text slots from TorreRixZeroPurchaseData.currentList and runs a countdown
 * label that calls dismiss when it reaches zero. onViewInflate pairs the slot views, starts the
 * countdown, wires both buttons through ClickTrackHelper and then fills the slots. The countdown
 * lives on a main-looper Handler, and a button click, a three-item list or onDestroy removes its
 * pending tick. A three-item list also switches the title and button style to a final state.
 */
package com.ju.lang.page.payment.dialog

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlZeroPurchaseThirdDialogBinding
import com.torrerix.component.fragment.BaseFragment
import unnamed.ClickTrackHelper
import unnamed.StringCipher

class TorreRixZeroPurchaseThirdDialog(
    private val dismiss: () -> Unit,
    private val goToApp: () -> Unit
) :
    BaseFragment<JlZeroPurchaseThirdDialogBinding>() {

    /**
     * Seconds left; lowered before each label update.
     */
    private var countDownSeconds = TorreRixPaymentDataManager.COUNT_DOWN_TIME
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each tick lowers the count, rewrites the label, then reposts itself a second later or calls
     * dismiss at zero; e.g. from 5 the label shows 5, then 4 after two seconds, and dismiss fires
     * six seconds in, when it reads 0.
     */
    private val countDownRunnable = object : Runnable {
        override fun run() {
            countDownSeconds--

            binding.continues.text = buildString {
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

    private fun initDialogData() {
        TorreRixZeroPurchaseData.currentList.forEachIndexed { index, data ->
            val supplier = itemViews.elementAt(index % 3)
            Glide.with(requireContext().applicationContext)
                .load(data.icon)
                .into(supplier.first)
            supplier.second.text = data.desc
        }
        // 检查当前列表是否有3个元素，如果有则更改UI状态为最终确认状态
        if (TorreRixZeroPurchaseData.currentList.size == 3) {
            // 更改UI为最终确认状态
            binding.title.text = StringCipher.decode("")
            // This runs after startCountDown, so a three-item list cancels the tick already
            // posted.
            binding.continues.visibility = View.GONE
            binding.goToApp.setBackgroundResource(R.drawable.jl_zero_purchase_bt)
            binding.goToApp.setTextColor(Color.parseColor(StringCipher.decode("")))
            // 停止倒计时
            handler.removeCallbacks(countDownRunnable)
        }
    }

    private fun startCountDown() {
        binding.continues.text = buildString {
            append(StringCipher.decode(""))
            append(countDownSeconds)
            append(StringCipher.decode(""))
        }

        // The first tick waits two seconds; later ticks wait one.
        handler.postDelayed(countDownRunnable, 2000) // 2秒后开始
    }

    /**
     * Empty until onViewInflate pairs the binding views.
     */
    private var itemViews =
        mutableSetOf<Pair<ImageView, TextView>>()

    override fun onViewInflate() {
        itemViews = mutableSetOf(
            binding.iv1 to binding.tv1,
            binding.iv2 to binding.tv2,
            binding.iv3 to binding.tv3
        )

        startCountDown()

        binding.continues.setOnClickListener {
            ClickTrackHelper.onViewClick(binding.continues.id, {
                // 在dismiss之前停止倒计时
                handler.removeCallbacks(countDownRunnable)
                dismiss()
            }, {})
        }

        binding.goToApp.setOnClickListener {
            ClickTrackHelper.onViewClick(binding.goToApp.id, {
                // 在跳转之前停止倒计时
                handler.removeCallbacks(countDownRunnable)
                goToApp()
            }, {})
        }

        initDialogData()
    }

    override fun createBinding() =
        JlZeroPurchaseThirdDialogBinding.inflate(
            LayoutInflater.from(requireContext())
        )

    /**
     * Removing the callback stops a pending tick from touching binding or calling dismiss after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理Handler回调
        handler.removeCallbacks(countDownRunnable)
    }
}
