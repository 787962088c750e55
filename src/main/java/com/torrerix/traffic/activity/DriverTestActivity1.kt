/*
 * Opens a driver test screen. It reads exam styling and a question type from the launching intent,
 * paints the root background, and has the view model load that type's questions. The questions are
 * shown through a pager adapter that gets the same view model. A lifecycle-bound coroutine then
 * listens to the view model's flash signal and advances the pager one page whenever it reports
 * true, so answering and paging are linked only through the view model.
 */
package com.torrerix.traffic.activity

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.adapter.DriverTestAdapter1
import com.torrerix.traffic.data.DriverExamViewData
import com.torrerix.traffic.databinding.TrafficActivityDriverTestBinding
import com.torrerix.traffic.viewmodel.DriverTestExamViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import unnamed.StringCipher

class DriverTestActivity1 : BaseActivity<TrafficActivityDriverTestBinding>() {

    /**
     * Lazy, so the provider is queried only on first use after the activity is attached; the
     * instance it returns survives configuration changes.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(DriverTestExamViewModel::class.java)
    }

    override fun inflateBinding() = TrafficActivityDriverTestBinding.inflate(LayoutInflater.from(this))

    private val viewModel: DriverTestExamViewModel get() = viewModelLazy.value


    override fun onViewInflate() {
        // 1. 获取背景色数据
        val data = intent.getSerializableExtra(StringCipher.encrypt("")) as? DriverExamViewData
        if (data != null) {
            // 2. 设置背景
            if (data.bgImgUrl.isNotBlank()) {
                GlideUtils.loadBackground(data.bgImgUrl, getBinding().root)
            } else {
                // 如果没有图片，使用颜色渐变
                val startColor = android.graphics.Color.parseColor(data.bgColorStart)
                val endColor = android.graphics.Color.parseColor(data.bgColorEnd)
                val gd = android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(startColor, endColor)
                )
                getBinding().root.background = gd
            }
        }

        // 缓存到 ViewModel
        viewModel.examData = data

        // 3. 加载题目
        val type = intent.getIntExtra(StringCipher.encrypt(""), 1)
        viewModel.loadQuestionsByType(type)
        
        // 4. 初始化 ViewPager
        val adapter = DriverTestAdapter1(this@DriverTestActivity1, viewModel)
        getBinding().viewPager.adapter = adapter
        
        // 5. 监听闪烁事件，执行翻页
        lifecycleScope.launchWhenCreated {
            viewModel.feedbackFlash.collect { isFlash ->
                if (isFlash) {
                    // 延迟一点点再翻页
                    delay(200)
                    // From page index 2, a true flash moves to index 3; false values are ignored.
                    val nextItem = getBinding().viewPager.currentItem + 1
                    getBinding().viewPager.currentItem = nextItem
                }
            }
        }
    }
}
