/*
 * Shows a shuffled, searchable list of tourist spots plus a card image that opens a collection
 * screen, styled from JSON settings. setDataJson stores the settings before initView applies the
 * background, wires the list and loads spots. Spots come from the view model's stored copy, or
 * from JsonViewModel when none is stored, and the shuffled pool is saved back. At most 30 spots
 * are shown at a time. displayedTravels is shared by the adapter, the search and both launched
 * activities, and a GameEventHolder LiveData can replace it.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.Travel
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.component.viewmodel.JsonViewModel
import com.torrerix.traffic.activity.TouristCollectActivity
import com.torrerix.traffic.activity.TouristEvaluateActivity
import com.torrerix.traffic.adapter.TouristAdapter
import com.torrerix.traffic.data.TouristRatingData
import com.torrerix.traffic.databinding.TrafficViewTouristBinding
import com.torrerix.traffic.viewmodel.TouristViewmodel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Collections
import unnamed.GameEventHolder
import unnamed.StringCipher

class TouristRatingView(context: Context) : JsonBaseView(context) {

    private val binding: TrafficViewTouristBinding =
        TrafficViewTouristBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson receives non-blank JSON; while null, applyBackground does
     * nothing and both activities get a null secondBg extra.
     */
    private var ratingData: TouristRatingData? = null
    /**
     * Full pool of spots, reshuffled in place each time a random page is picked.
     */
    private var travels: List<Travel> = mutableListOf()
    /**
     * Adapter positions index into this list, and it is serialized whole when an item or the card
     * is clicked.
     */
    private var displayedTravels: MutableList<Travel> = mutableListOf()
    private val adapter: TouristAdapter = TouristAdapter()
    private val viewModel = TouristViewmodel()
    private val jsonViewModel: JsonViewModel = JsonViewModel()

    init {
        addView(binding.root)
        // Listeners are bound at construction, before initView, so a click before loading
        // serializes an empty list.
        bindListeners()
    }

    private fun setupRecyclerView() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
    }


    private fun getTouristData() {
        travels = viewModel.getTourist(context)
        // 检查是否有存储的景点数据
        if (travels.isEmpty()) {
            // 没有存储数据，使用JsonViewModel加载数据
            jsonViewModel.getJsonLiveData().observe(this) { travelList ->
                // 成功获取数据，更新 UI
                travels = travelList as MutableList<Travel>
                // Spots freshly loaded from JSON have their user fields reset before being stored,
                // so a first load starts unrated and unplanned.
                travels.forEach {
                    it.rating = 0.0f
                    it.plan = false
                    it.record = ""
                    it.envalate = ""
                }
                Collections.shuffle(travels)
                // take(30) returns fewer when the pool is smaller; with 12 loaded spots, all 12
                // are shown.
                displayedTravels = travels.take(30).toMutableList()
                adapter.setData(displayedTravels)
                // Saving after the shuffle means the next getTourist call returns this order.
                viewModel.saveTourist(travels.toMutableList(), context)
            }
            val key = StringCipher.encrypt("")
            // The observer above is registered on the same LiveData before loading starts, so the
            // emitted list reaches it.
            jsonViewModel.loadJson(
                key,
                1,
                1000,
                Travel::class.java,
                jsonViewModel.getJsonLiveData()
            )
        } else {
            // 使用存储的数据
            Collections.shuffle(travels)
            displayedTravels = travels.take(30).toMutableList()
            adapter.setData(displayedTravels)
            // 保存更新后的travels列表
            viewModel.saveTourist(travels.toMutableList(), context)
        }
    }


    private fun filterTravels() {
        val query = binding.search.text.toString().trim()
        // A blank search box brings back a fresh random page instead of filtering.
        if (query.isBlank()) {
            // 查询为空，随机展示30个景点
            Collections.shuffle(travels)
            displayedTravels = travels.take(30).toMutableList()
            adapter.setData(displayedTravels)
            return
        }
        displayedTravels.clear()

        // 按输入的字符逐个拼接匹配规则
        var pattern = ""
        // Each typed character is escaped so regex symbols match literally, and a StringCipher
        // piece goes before, between and after them; for "ab" the pattern is piece, a, piece, b,
        // piece.
        for (char in query) {
            pattern += StringCipher.encrypt("") + Regex.escape(char.toString())
        }
        pattern += StringCipher.encrypt("")
        val regex = pattern.toRegex()

        // matches() needs the whole name to fit the pattern, not just a substring.
        travels
            .filter { regex.matches(it.name) }
            .forEach { displayedTravels.add(it) }
        // When nothing matches, the adapter gets an empty list.
        adapter.setData(displayedTravels)
    }

    private fun applyBackground() {
        val data = ratingData

        if (data == null) {
            return
        }

        val bg = data.bgImgUrl
        // A background image takes priority; the left-to-right gradient is used only when both
        // colors are present, and Color.parseColor throws IllegalArgumentException on an
        // unparsable color.
        if (!bg.isNullOrBlank()) {
            GlideUtils.loadImage(bg, binding.root)
        } else {
            val start = data.bgColorStart
            val end = data.bgColorEnd
            if (!start.isNullOrBlank() && !end.isNullOrBlank()) {
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        Color.parseColor(start),
                        Color.parseColor(end)
                    )
                )
                binding.root.background = gradient
            }
        }

        // The card image loads regardless of which background branch ran.
        val cardUrl = data.cardUrl
        if (!cardUrl.isNullOrBlank()) {
            Glide.with(context.applicationContext)
                .load(cardUrl)
                .into(binding.collect)
        }
    }

    override fun initView() {
        applyBackground()
        setupRecyclerView()
        // The background and list are set up before data loads, so the adapter is attached when
        // setData is first called.
        getTouristData()
        // 初始化LiveData观察者
        GameEventHolder.getTravelsLiveData().observe(this) { event ->
            // 更新displayedTravels列表和adapter
            displayedTravels = event as MutableList<Travel>
            adapter.setData(displayedTravels)
            // 重新读取存储的travels列表
            travels = viewModel.getTourist(context)
        }
    }

    private fun bindListeners() {
        binding.touristText.setOnClickListener { view ->
            filterTravels()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The position indexes displayedTravels, so the whole shown list is sent along with it.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(context, TouristEvaluateActivity::class.java)
            val gson = Gson()
            // 将数据转换为 JSON 字符串
            val travelsJson = gson.toJson(displayedTravels)
            intent.putExtra(StringCipher.encrypt(""), travelsJson)
            // 将位置索引作为参数添加到 Intent 中
            intent.putExtra(StringCipher.encrypt(""), position)
            intent.putExtra(StringCipher.encrypt(""), ratingData?.secondBg)
            context.startActivity(intent)

        }

        // 设置点击事件监听器
        binding.collect.setOnClickListener { view ->
            // 创建 Intent 实例，并设置目标Activity
            val intent = Intent(context, TouristCollectActivity::class.java)
            // 创建 Gson 实例
            val gson = Gson()
            // 将数据转换为 JSON 字符串
            val travelsJson = gson.toJson(displayedTravels)
            // 将 JSON 数据添加到 Intent 中
            intent.putExtra(StringCipher.encrypt(""), travelsJson)
            // Unlike an item click, the collection screen gets the list without a position.
            intent.putExtra(StringCipher.encrypt(""), ratingData?.secondBg)
            // 启动目标Activity
            context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun setDataJson(dataJson: String) {
        // Blank JSON is ignored, keeping any earlier settings.
        if (dataJson.isNotBlank()) {
            ratingData = Gson().fromJson(dataJson, TouristRatingData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    override fun onRelease() {
    }

}
