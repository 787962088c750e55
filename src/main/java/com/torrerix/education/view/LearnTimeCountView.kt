/*
 * Shows a learning-time summary card: a three-column grid of legend entries, a pie chart, and a
 * fallback image for when there is nothing to chart. The inflated binding is attached in init.
 * initView fills in the static parts, setDataJson supplies the theme color that initView reads,
 * and updateStats rebuilds the chart from the view model. initView reads that color only once, so
 * setDataJson has to run before it for the title color to apply; otherwise the default
 * BaseJsonViewData is used.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.GridSpacingItemDecoration
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.adapter.PieChartAdapter
import com.torrerix.education.data.LearnTimeData
import com.torrerix.education.data.PieChartData
import com.torrerix.education.databinding.EducationViewLeanTimeCountBinding
import com.torrerix.education.viewmodel.LearnTimeCountViewmodel
import unnamed.StringCipher

class LearnTimeCountView(context: Context, attributeSet: AttributeSet?) :
    JsonBaseView(context, attributeSet) {

    constructor(context: Context) : this(context, null)

    /**
     * Inflated without a parent, so the XML root's own layout params are not applied; init adds it
     * as this view's child.
     */
    val binding = EducationViewLeanTimeCountBinding.inflate(
        LayoutInflater.from(
            context
        )
    )

    private val pieChartAdapter = PieChartAdapter()
    private val viewModle = LearnTimeCountViewmodel()
    /**
     * Starts as a default instance and is replaced only by a non-blank setDataJson call; initView
     * reads its themeColor.
     */
    private var dataViewModel: BaseJsonViewData = BaseJsonViewData()

    //饼形图数据
    private val pieChartDataList = mutableListOf(
        PieChartData(
            0.3.toFloat(),
            Color.parseColor(StringCipher.decrypt("")),
            StringCipher.decrypt("")
        ), PieChartData(
            0.2.toFloat(),
            Color.parseColor(StringCipher.decrypt("")),
            StringCipher.decrypt("")
        ), PieChartData(
            0.4.toFloat(),
            Color.parseColor(StringCipher.decrypt("")),
            StringCipher.decrypt("")
        ), PieChartData(0.1.toFloat(), Color.parseColor(StringCipher.decrypt("")), StringCipher.decrypt(""))


    )

    //数据列表
    private val learnTimeDataList = mutableListOf(
        LearnTimeData(StringCipher.decrypt(""), Color.parseColor(StringCipher.decrypt(""))),
        LearnTimeData(StringCipher.decrypt(""), Color.parseColor(StringCipher.decrypt(""))),
        LearnTimeData(StringCipher.decrypt(""), Color.parseColor(StringCipher.decrypt(""))),
        LearnTimeData(StringCipher.decrypt(""), Color.parseColor(StringCipher.decrypt("")))


    )

    init {
        addView(binding.root)
    }

    override fun initView() {
        //设置适配器
        binding.recycler.layoutManager = GridLayoutManager(context, 3)
        // The first argument repeats the layout manager's column count of 3, so the two should be
        // changed together.
        binding.recycler.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                20,
                9,
                false
            )
        )
        binding.recycler.adapter = pieChartAdapter
        //设置列表数据

        pieChartAdapter.setList(learnTimeDataList)

        // Color.parseColor throws IllegalArgumentException for an unrecognized color string, so a
        // bad theme value from setDataJson fails here.
        binding.title.setTextColor(Color.parseColor(dataViewModel.themeColor))

        // Using the application context ties the image request to the app rather than to this
        // view's host lifecycle.
        Glide.with(context.applicationContext)
            // 添加图片的远程地址
            .load(StringCipher.decrypt(""))
            // 给图片添加显示到的目标 ImageView
            .into(binding.nullLearn)
    }

    /**
     * Reached through updateStats; the view model builds the slices from context on each call, and
     * the same list both feeds the chart and decides whether the fallback image shows.
     */
    private fun updatePieChart() {
        var pieChartData = viewModle.buildPieChartData(context)

        binding.chartView.setPieChartList(pieChartData)

        //无数据时显示空视图
        if (pieChartData.isEmpty()) {
            binding.nullLearn.visibility = View.VISIBLE
        } else {
            binding.nullLearn.visibility = View.GONE

        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {

    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // A blank string keeps the earlier value, while malformed JSON makes Gson throw here.
            dataViewModel = Gson().fromJson(dataJson, BaseJsonViewData::class.java)

        }

    }

    /**
     * Refreshes only the pie chart; the grid and title set in initView are left as they are.
     */
    override fun updateStats() {
        updatePieChart()
    }

    override fun releaseResources() {

    }

    override fun clearState() {


    }


}
