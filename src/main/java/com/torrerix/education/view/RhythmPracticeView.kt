/*
 * Shows a rhythm practice card built from JSON. setDataJson parses the config into viewData.
 * initViews adds the inflated layout, wires three launch cards and applies the theme color and
 * card images. updateStats fills in today's minutes, total minutes and the practiced-day count
 * from records loaded through RhythmPracticeViewModel. viewData must be set before initViews runs,
 * because initViews reads the lateinit property.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.RhythmPracticeActivity
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationViewPhythmPracticeBinding
import com.torrerix.education.viewmodel.RhythmPracticeViewModel
import unnamed.StringCipher

class RhythmPracticeView : JsonBaseView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflated without a parent, so the layout appears only after initViews adds its root.
        binding = EducationViewPhythmPracticeBinding.inflate(LayoutInflater.from(context))
        // Start-of-day timestamp used as the key for today's entry in the record map; it is fixed
        // when the view is built.
        todayStart = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    }

    private lateinit var viewData: RhythmPracticeViewData
    private val binding: EducationViewPhythmPracticeBinding
    private val todayStart: Long

    override fun initViews() {
        addView(binding.root)
        bindClickListeners()
        bindThemeAndImages()
    }

    /**
     * 绑定三种模式的点击事件，各自启动对应模式的 Activity
     */
    private fun bindClickListeners() {
        // The three cards differ only in the mode value 1, 2 or 3 put in the intent. viewData is
        // read at tap time, so the intent carries whatever setDataJson last parsed.
        binding.container1.setOnClickListener {
            val intent = Intent(context, RhythmPracticeActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            intent.putExtra(StringCipher.decrypt(""), 1)
            context.startActivity(intent)
        }
        binding.container2.setOnClickListener {
            val intent = Intent(context, RhythmPracticeActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            intent.putExtra(StringCipher.decrypt(""), 2)
            context.startActivity(intent)
        }
        binding.container3.setOnClickListener {
            val intent = Intent(context, RhythmPracticeActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), viewData)
            intent.putExtra(StringCipher.decrypt(""), 3)
            context.startActivity(intent)
        }

    }

    override fun updateStats() {
        refreshStats()
    }
    override fun setDataJson(dataJson: String) {
        // Replaces viewData on each call, but theme and images only pick it up when initViews
        // runs.
        viewData = Gson().fromJson(dataJson, RhythmPracticeViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {

    }
    override fun setDataListJson(dataListJson: String) {

    }

    override fun clearData() {

    }

    override fun releaseResources() {
    }
    /**
     * 从 RhythmPracticeViewModel 加载练习记录，更新今日时长、累计时长/天数
     */
    private fun refreshStats() {
        val viewModel = RhythmPracticeViewModel()
        // Map keyed by day-start milliseconds, with practice durations in milliseconds as values,
        // as the lookups below use it.
        val stats = viewModel.loadRecords(context)

        // 今日时长（毫秒 → 分钟）
        val todayMs = stats[todayStart] ?: 0L
        // Example: 5,400,000 ms gives 90.0 minutes.
        val todayMin = todayMs / 60000.0
        binding.todayHour.text = formatHours(todayMin)

        // 总时长 = 所有数据之和（毫秒 → 分钟）
        val totalMs = stats.values.sum()
        val totalMin = totalMs / 60000.0
        binding.totalHour.text = formatHours(totalMin)

        // 练习天数 = 有记录且时长 > 0 的天数
        val totalDays = if (stats.isEmpty()) 0 else stats.count { it.value > 0L }
        binding.totalDay.text = totalDays.toString()
    }

    /**
     * 格式化分钟数：整数值不带小数，如 42.0 → "42"
     */
    private fun formatHours(min: Double): String {
        // Zero gets its own fixed text, a whole value like 90.0 prints as 90, and a fraction like
        // 37.5 goes through the decrypted format pattern.
        return if (min == 0.0) StringCipher.decrypt("") else if (min % 1 == 0.0) min.toInt().toString() else String.format(StringCipher.decrypt(""), min)
    }

    /**
     * 应用主题色和加载卡片图片
     */
    private fun bindThemeAndImages() {
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parsable color,
        // and the parsed color is applied to all three stat numbers.
        val themeColor = Color.parseColor(viewData.themeColor).apply {
            binding.totalDay.setTextColor(this)
            binding.todayHour.setTextColor(this)
            binding.totalHour.setTextColor(this)
        }
        // 三张卡片图片
        Glide.with(context).load(viewData.lowImgUrl)
            .into(binding.img1)
        // Glide loads each card image asynchronously into its ImageView.
        Glide.with(context).load(viewData.middleImgUrl)
            .into(binding.img2)
        Glide.with(context).load(viewData.highImgUrl)
            .into(binding.img3)
    }
}
