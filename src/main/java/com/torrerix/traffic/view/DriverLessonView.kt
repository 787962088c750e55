/*
 * Shows a driving-lesson entry panel with four image tiles and a two-tab mode switch, each tile
 * opening DriverClassActivity. The host feeds JSON through setDataJson, and onInitialize then
 * builds the view from it: placeholder images are loaded first, then replaced by the lesson's own
 * URLs and theme color. The selected tab lives in the view model's modeFlow, and a collector
 * restyles both tabs on every change. Each click reads the current mode at the time of the click,
 * so tile launches follow the tab selection.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.database.DatabaseProvider
import com.torrerix.component.util.FileReadUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.DriverClassActivity
import com.torrerix.traffic.activity.DriverClassFragmentDestination
import com.torrerix.traffic.data.DriverLessonViewData
import com.torrerix.traffic.databinding.TrafficViewDriverLessonBinding
import com.torrerix.traffic.viewmodel.DriverClassViewModel

import kotlinx.coroutines.launch

import unnamed.AppContextInitializer
import unnamed.StringCipher

class DriverLessonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    //视图绑定
    private val binding: TrafficViewDriverLessonBinding = TrafficViewDriverLessonBinding.inflate(LayoutInflater.from(context))

    //数据
    private var lessonData: DriverLessonViewData? = null

    //视图模型
    private val viewModel: DriverClassViewModel = DriverClassViewModel()//驾照视图的viewModel

    //主题色
    private var themeColor: Int = Color.parseColor(StringCipher.decrypt(""))

    //初始化
    override fun onInitialize() {
        // Placeholders go first because the later Glide loads into the same four targets replace
        // these requests once lessonData supplies real URLs.
        loadPlaceholderImages()
        initLessonViews()
    }

    override fun onRecycle() {}

    override fun onRelease() {}
    override fun onClear() {}
    override fun setDataJson(dataJson: String) {
        // Gson throws on malformed JSON. Because initLessonViews reads lessonData only once, this
        // must be called before onInitialize for the data to take effect.
        lessonData = Gson().fromJson(dataJson, DriverLessonViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}
    override fun setViewJson(viewJson: String) {}


    //视图
    private fun initLessonViews() {
        // Each helper receives the application context rather than the view's context.
        FileReadUtils.init(context.applicationContext)
        DatabaseProvider.setContext(context.applicationContext)
        AppContextInitializer.init(context.applicationContext)
        // The binding was inflated without a parent, so its root only becomes visible once it is
        // added here.
        addView(binding.root)
        // With no lesson data this whole block is skipped, leaving the default theme color and the
        // placeholder images.
        lessonData?.apply {
            // The qualifier is needed because inside apply the bare name refers to lessonData's
            // string field. parseColor throws IllegalArgumentException if that string is not a
            // valid color.
            this@DriverLessonView.themeColor = Color.parseColor(themeColor)
            Glide.with(context).load(orderImgUrl).into(binding.order)
            Glide.with(context).load(wrongImgUrl).into(binding.wrongQue)
            Glide.with(context).load(choose100ImgUrl).into(binding.choose100)
            Glide.with(context).load(skillImgUrl).into(binding.skill)
            binding.topTab.setBackgroundColor(this@DriverLessonView.themeColor)
        }
        viewModel.updateCompletedQuestions()
        viewModel.initDatabase(context)

        // The mode is sent one-based: mode 0 is passed as 1 and mode 1 as 2.
        binding.order.setOnClickListener {
            val intent = Intent(context, DriverClassActivity::class.java)
            intent.putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Entry1.description)
            // This number, 1 here and 2 for choose100, is what tells the two tiles apart, since
            // both open the Entry1 destination.
            intent.putExtra(StringCipher.decrypt(""), 1)
            intent.putExtra(StringCipher.decrypt(""), viewModel.modeFlow.value + 1)
            intent.putExtra(StringCipher.decrypt(""), lessonData)
            context.startActivity(intent)
        }

        binding.choose100.setOnClickListener {
            val intent = Intent(
                context,
                DriverClassActivity::class.java
            )
            intent.putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Entry1.description)
            intent.putExtra(StringCipher.decrypt(""), 2)
            intent.putExtra(StringCipher.decrypt(""), viewModel.modeFlow.value + 1)
            intent.putExtra(StringCipher.decrypt(""), lessonData)
            context.startActivity(intent)
        }

        binding.skill.setOnClickListener {
            val intent = Intent(
                context,
                DriverClassActivity::class.java
            )
            // Unlike the order and choose100 tiles, the skill and wrong-question tiles send no
            // tile number, only the destination, mode and lesson data.
            intent.putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Skill1.description)
            intent.putExtra(StringCipher.decrypt(""), viewModel.modeFlow.value + 1)
            intent.putExtra(StringCipher.decrypt(""), lessonData)
            context.startActivity(intent)
        }

        binding.wrongQue.setOnClickListener {
            val intent = Intent(
                context,
                DriverClassActivity::class.java
            )
            intent.putExtra(StringCipher.decrypt(""), DriverClassFragmentDestination.Wrong1.description)
            intent.putExtra(StringCipher.decrypt(""), viewModel.modeFlow.value + 1)
            intent.putExtra(StringCipher.decrypt(""), lessonData)
            context.startActivity(intent)
        }

        // The tabs only change modeFlow. All tab restyling is left to the collector below.
        binding.sub1.setOnClickListener { viewModel.setMode(0) }

        binding.sub4.setOnClickListener { viewModel.setMode(1) }

        // 监听モード变化，更新Tab样式
        lifecycleScope.launch {
            // Mode 0 fills sub4 with the theme color and gives sub1 theme-colored text, and any
            // other mode swaps the two. themeColor is read on each emission, so it reflects the
            // value set from lessonData.
            viewModel.modeFlow.collect { mode ->
                if (mode == 0) {
                    binding.sub4.setBackgroundColor(themeColor)
                    binding.sub1.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                    binding.sub1.setTextColor(themeColor)
                    binding.sub4.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                } else {
                    binding.sub1.setBackgroundColor(themeColor)
                    binding.sub4.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
                    binding.sub4.setTextColor(themeColor)
                    binding.sub1.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                }

            }
        }

        // 题目完成度
        lifecycleScope.launch {
            viewModel.firstTypeCountFlow.collect { count ->
                viewModel.modeFlow.value
            }
        }

        lifecycleScope.launch {
            viewModel.secondTypeCountFlow.collect { count ->
                viewModel.modeFlow.value
            }
        }
    }

    /**
     * These requests use the application context, so Glide ties them to the application's
     * lifecycle rather than to this view's host.
     */
    private fun loadPlaceholderImages() {
        Glide.with(context.applicationContext).load(StringCipher.decrypt(""))
            .into(binding.order)
        Glide.with(context.applicationContext).load(StringCipher.decrypt(""))
            .into(binding.wrongQue)
        Glide.with(context.applicationContext).load(StringCipher.decrypt(""))
            .into(binding.choose100)
        Glide.with(context.applicationContext).load(StringCipher.decrypt(""))
            .into(binding.skill)
    }
}
