/*
 * Shows a follow-up zero-purchase card for one product inside a fragment, filled with its image,
 * price, description and a number, and closes through the supplied dismiss callback. setupContent
 * starts a main-thread countdown before binding the data. The countdown task decrements a shared
 * counter, rewrites the button text and calls dismiss at zero, unless a click on that button
 * cancels it and dismisses first. The state flag picks the countdown prefix and whether the avatar
 * row shows, and count picks an alternate top image.
 */
package com.ju.lang.page.payment.dialog

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import com.bumptech.glide.Glide
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseData
import com.ju.lang.page.payment.data.TorreRixZeroPurchaseProductData
import com.ju.lang.payment.R
import com.ju.lang.payment.databinding.JlZeroPurchaseSecondDialogBinding
import com.torrerix.component.fragment.BaseFragment
import kotlin.random.Random
import unnamed.ClickTrackHelper
import unnamed.SpanTextHelper
import unnamed.StringCipher

class TorreRixZeroPurchaseSecondDialog(
    private val productData: TorreRixZeroPurchaseProductData,
    private val state: Int,
    private val count: Int,
    private val dismiss: () -> Unit
) : BaseFragment<JlZeroPurchaseSecondDialogBinding>() {
    /**
     * Computed once at construction, so the prefix follows state and never changes afterwards.
     */
    private val prefix = StringCipher.encrypt(if (state == 0) "" else "")
    private var countDown = TorreRixPaymentDataManager.COUNT_DOWN_TIME
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Decrements before redrawing and reposts itself each second while positive. Example: starting
     * at 5, the first run (2 s after updateCountDownText) shows 4, then 3, 2, 1; at 0 it shows 0
     * and dismisses, about 6 s after start.
     */
    private val countDownTask = object : Runnable {
        override fun run() {
            countDown--
            binding.accelerateSpellOut.text = "${prefix}(${countDown}${StringCipher.encrypt("")}"
            if (countDown > 0) {
                handler.postDelayed(this, 1000)
            } else {
                dismiss.invoke()
            }
        }
    }

    override fun createBinding(): JlZeroPurchaseSecondDialogBinding {
        return JlZeroPurchaseSecondDialogBinding.inflate(LayoutInflater.from(requireContext()))
    }

    /**
     * Takes the first three entries of a shuffled copy, so the list must hold at least three or
     * the indexed reads throw. Glide is given the application context, so these loads are not tied
     * to this fragment's lifecycle.
     */
    private fun loadHeadIcons() {
        val icons = TorreRixZeroPurchaseData.headHotIconList
            .shuffled()
            .take(3)
        // 加载第1个头像到 headHot1
        Glide.with(requireContext().applicationContext)
            .load(icons[0])
            .into(binding.headHot1)
        // 加载第2个头像到 headHot2
        Glide.with(requireContext().applicationContext)
            .load(icons[1])
            .into(binding.headHot2)
        // 加载第3个头像到 headHot3
        Glide.with(requireContext().applicationContext)
            .load(icons[2])
            .into(binding.headHot3)
    }

    private fun updateCountDownText() {
        val countDownStr = "${prefix}(${countDown}${StringCipher.encrypt("")}"
        binding.accelerateSpellOut.text = countDownStr
        // The first tick waits 2 s instead of 1 s, so the starting value stays visible longer than
        // the later ones.
        handler.postDelayed(countDownTask, 2_000L)
    }

    private fun initDialogData() {
        Glide.with(requireContext().applicationContext)
            .load(productData.bigIcon)
            .into(binding.productIv)
        binding.price.text = productData.price.toString()

        // Registered before the description is set below, so it runs after the layout that
        // contains the full description.
        binding.brandStatement.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // 确保监听器只执行一次
                binding.brandStatement.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // 描述超过一行时拆分到两行显示
                if (binding.brandStatement.lineCount > 1) {
                    val layout = binding.brandStatement.layout
                    if (layout != null && layout.lineCount > 1) {
                        // 获取第一行的文本内容
                        val firstLineStart = layout.getLineStart(0)
                        val firstLineEnd = layout.getLineEnd(0)
                        // Layout offsets index desc only while the view shows desc unchanged.
                        val firstLineText = productData.desc.substring(firstLineStart, firstLineEnd)

                        binding.brandStatement.maxLines = 1
                        binding.brandStatement.text = firstLineText

                        val secondLineStart = firstLineEnd
                        val secondLineEnd = layout.getLineEnd(1)
                        val secondLineText = productData.desc.substring(secondLineStart, secondLineEnd)
                        // Only the second line carries over, cut to 12 characters; a third or
                        // later line is dropped. Example: lines ending at 18 and 36 put characters
                        // 18 to 29 here.
                        binding.brandStatement2.text = secondLineText.take(12) + StringCipher.encrypt("")
                    }
                }
            }
        })

        binding.brandStatement.text = productData.desc

        // A blank number is generated once and written back into productData, so later displays of
        // the same product reuse it. nextInt excludes its upper bound: high is 30 to 59 and low 1
        // to 9, giving values such as 42.7.
        if (productData.number.isBlank()) {
            val high = Random.nextInt(30, 60)
            val low = Random.nextInt(1, 10)
            productData.number = "$high.$low"
            binding.numberTv.text = StringCipher.encrypt("") + productData.number + StringCipher.encrypt("")
        } else {
            binding.numberTv.text = StringCipher.encrypt("") + productData.number + StringCipher.encrypt("")
        }

        if (state == 1) {
            binding.spellOutLayout.visibility = View.VISIBLE
            binding.topIv.setImageResource(
                R.mipmap.jl_zero_purchase_take_home
            )
            // 加载头像
            loadHeadIcons()
        }

        // With state 1 the take-home image set above stays; otherwise topIv keeps its layout image
        // unless there is more than one product.
        if (count > 1 && state != 1) {
            binding.topIv.setImageResource(
                R.mipmap.jl_zero_purchase_product_more
            )
        }
    }

    private fun initDialogView() {
        // 启动/更新倒计时
        updateCountDownText()

        binding.accelerateSpellOut.setOnClickListener {
            ClickTrackHelper.onViewClick(binding.accelerateSpellOut.id, {
                // Removing the pending task first keeps it from calling dismiss again after this
                // call.
                handler.removeCallbacks(countDownTask) // 取消倒计时
                dismiss.invoke()
            }, {})
        }

        binding.title.text = SpanTextHelper.applySizeSpan(
            text = StringCipher.encrypt(""),
            targetText = StringCipher.encrypt(""),
            textSizeDp = 26
        )
    }

    override fun setupContent() {
        initDialogView()
        initDialogData()
    }

    /**
     * Without removing the task, a pending tick could write to the binding or call dismiss after
     * the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清理 handler 中的倒计时回调
        handler.removeCallbacks(countDownTask)
    }
}
