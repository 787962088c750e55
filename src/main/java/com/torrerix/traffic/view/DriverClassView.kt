/*
 * Builds a driving-lesson entry panel from JSON settings and opens practice screens from it.
 * setDataJson parses the JSON into data and copies its four style fields into styleData. setup
 * runs initClassView, which hands the application context to shared helpers, attaches the layout,
 * parses the theme colour, loads six entry images and wires the click handlers. Four entries start
 * DriverClassActivity with a destination, the current mode plus one and styleData, while two open
 * jump URLs. The sub1/sub4 tabs set the view model's mode, and a coroutine collecting modeFlow
 * restyles them.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.data.DriverClassViewData
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficViewDriverClassBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel

import kotlinx.coroutines.launch

import unnamed.AppContextInitializer
import unnamed.StringCipher
import unnamed.UrlRouter

class DriverClassView : JsonBaseView {
    /**
     * Inflated with no parent at construction; it only joins this view when initClassView calls
     * addView.
     */
    val binding = TrafficViewDriverClassBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds defaults until setDataJson replaces it. initClassView reads it once, so the theme and
     * images use parsed values only if parsing happened first. Click lambdas read data when
     * tapped, so the jump URLs always come from the latest parse.
     */
    var data = DriverClassViewData()
    /**
     * Created directly per view, so its mode and counts live only as long as this view.
     */
    private val viewModel: DriverClassViewModel = DriverClassViewModel()
    private var themeColor:Int = Color.parseColor(StringCipher.decrypt(""))
    /**
     * This one instance is sent to every launched activity, so each click carries the style last
     * copied by setDataJson.
     */
    val styleData = DriverLessonViewData()
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet)

    override fun setup() {
        initClassView()
    }

    override fun onBindData() {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isBlank()) { }
        else {
            // A blank string leaves data and styleData unchanged. Otherwise the whole object is
            // replaced, and Gson throws on malformed JSON.
            data = Gson().fromJson(dataJson, DriverClassViewData::class.java)
            // Only the four style fields are copied, so the activity receives styling without the
            // entry URLs.
            styleData.bgImgUrl = data.bgImgUrl
            styleData.themeColor = data.themeColor
            styleData.bgColorEnd = data.bgColorEnd
            styleData.bgColorStart = data.bgColorStart
        }
    }

    override fun onDataRefresh() {
    }

    override fun onRelease() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    private fun applyBackground() {
        data.apply {
            if (!bgImgUrl.isBlank()) {
                GlideUtils.loadImage(bgImgUrl, binding.root)
            }

            if (!bgColorStart.isBlank() && !bgColorEnd.isBlank()) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(bgColorStart), Color.parseColor(bgColorEnd))
                )
                binding.root.background = gradientDrawable
            }
        }
    }

    private fun initClassView() {
        // 初始化Context工具类
        FileReadUtils.init(context.applicationContext)

        // 初始化数据库Context
        DatabaseProvider.setContext(context.applicationContext)

        AppContextInitializer.initialize(context.applicationContext)

        addView(binding.root)

        data.apply {
            // The qualifier is needed because inside data.apply a bare themeColor would resolve to
            // data's String field. parseColor throws on text it cannot read, for example "#FF0000"
            // gives 0xFFFF0000.
            this@DriverClassView.themeColor = Color.parseColor(this.themeColor)
            // Glide.with(context) ties each request to the context's lifecycle, so loads stop when
            // it is destroyed.
            Glide.with(context).load(data.orderImgUrl).into(binding.order)
            Glide.with(context).load(data.wrongImgUrl).into(binding.wrongQue)
            Glide.with(context).load(data.choose100ImgUrl).into(binding.choose100)
            Glide.with(context).load(data.skillImgUrl).into(binding.skill)
            Glide.with(context).load(data.simulationUrl).into(binding.simulateExam)
            Glide.with(context).load(data.mustUrl).into(binding.mustKnow)
        }

        viewModel.apply {
            updateCompletedQuestions()
            initDatabase(context)
        }

        binding.apply {
            // Sends four extras: the destination, a number that separates order (1) from choose100
            // (2), and modeFlow plus one. Mode 0 is sent as 1 and mode 1 as 2.
            order.setOnClickListener {
                val intent = Intent(context, DriverClassActivity::class.java).apply {
                    putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Entry1.description)
                    putExtra(StringCipher.decrypt(""),1)
                    putExtra(StringCipher.decrypt(""),viewModel.modeFlow.value+1)
                    putExtra(StringCipher.decrypt(""),styleData)
                }
                context.startActivity(intent)
            }
            // Same as the order entry except the second extra is 2.
            choose100.setOnClickListener {
                val intent = Intent(context, DriverClassActivity::class.java).apply {
                    putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Entry1.description)
                    putExtra(StringCipher.decrypt(""),2)
                    putExtra(StringCipher.decrypt(""),viewModel.modeFlow.value+1)
                    putExtra(StringCipher.decrypt(""),styleData)
                }
                context.startActivity(intent)
            }
            // Skill and wrongQue send only three extras, with no 1/2 number between the
            // destination and the mode.
            skill.setOnClickListener {
                val intent = Intent(context, DriverClassActivity::class.java).apply {
                    putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Skill1.description)
                    putExtra(StringCipher.decrypt(""),viewModel.modeFlow.value+1)
                    putExtra(StringCipher.decrypt(""),styleData)
                }
                context.startActivity(intent)
            }
            wrongQue.setOnClickListener {
                val intent = Intent(context, DriverClassActivity::class.java).apply {
                    putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Wrong1.description)
                    putExtra(StringCipher.decrypt(""),viewModel.modeFlow.value+1)
                    putExtra(StringCipher.decrypt(""),styleData)
                }
                context.startActivity(intent)
            }
            mustKnow.setOnClickListener {
                // The elvis replaces a null jump URL, so launchPage never receives null.
                UrlRouter.launchPage(context, data.mustJumpUrl ?: "")
            }
            simulateExam.setOnClickListener {
                UrlRouter.launchPage(context, data.simulateJumpUrl ?: "")
            }
            // sub1 maps to mode 0 and sub4 to mode 1. The modeFlow collector below restyles the
            // tabs, not these handlers.
            sub1.setOnClickListener {
                viewModel.setMode(0)
            }
            sub4.setOnClickListener {
                viewModel.setMode(1)
            }
        }

        // 监听 ViewModel 的 modeFlow，控制 Tab 选中状态
        lifecycleScope.launch {
            // Any mode other than 0 is styled as the sub4 tab. INVISIBLE keeps the hidden marker's
            // space, so the tabs do not shift when switching.
            viewModel.modeFlow.collect { mode ->
                if (mode == 0) {
                    binding.sub1.setTypeface(null, Typeface.BOLD) // 加粗
                    binding.sub4.setTypeface(null, Typeface.NORMAL) // 恢复
                    binding.sub1Select.visibility = View.VISIBLE
                    binding.sub4Select.visibility = View.INVISIBLE
                } else {
                    binding.sub1.setTypeface(null, Typeface.NORMAL) // 恢复
                    binding.sub4.setTypeface(null, Typeface.BOLD) // 加粗
                    binding.sub1Select.visibility = View.INVISIBLE
                    binding.sub4Select.visibility = View.VISIBLE
                }
            }
        }

        // 监听 firstTypeCountFlow 变化，并读取当前模式
        lifecycleScope.launch {
            viewModel.firstTypeCountFlow.collect { count ->
                if (viewModel.modeFlow.value == 0) {
                }
            }
        }

        // 监听 secondTypeCountFlow 变化，并读取当前模式
        lifecycleScope.launch {
            viewModel.secondTypeCountFlow.collect { count ->
                if (viewModel.modeFlow.value == 1) {
                }
            }
        }
    }
}
