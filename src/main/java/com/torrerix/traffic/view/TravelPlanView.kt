/*
 * Shows one travel page inside a JsonBaseView, showing either a project list or a luggage list
 * depending on the template's type. The host must call setDataJson before initView, because
 * initView calls applyTemplate, which reads data to style the page and pick the list. Each list
 * reads its items from a store (TravelDataStore or LuggageStore) and writes seed items once, gated
 * by a stored boolean flag. Observers on ResultBus reload from those stores whenever items change,
 * and the add button opens AddProjectActivity with the same template.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.page_travel.databinding.FragmentTravelBinding
import com.torrerix.traffic.R
import com.page.travel.activity.AddProjectActivity
import com.page.travel.activity.DetailsActivity
import com.page.travel.adapter.BaggageAdapter
import com.page.travel.adapter.TravelProjectAdapter
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.page.travel.itemdecoration.ItemDecorationBottom
import com.torrerix.component.util.GlideUtils
import com.page.travel.viewmodel.TravelViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import unnamed.DimenUtils
import unnamed.KvStore
import unnamed.LuggageStore
import unnamed.ResultBus
import unnamed.StringCipher
import unnamed.TimeUtils2
import unnamed.TravelDataStore

/**
 * 旅行计划 主页面视图
 *
 * 根据模板数据（颜色/背景图/标题/类型），动态切换显示「行程项目」或「行李清单」
 */
class TravelPlanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs), ViewModelStoreOwner {

    /**
     * Inflated without a parent, so nothing shows until initView adds binding.root to this view.
     */
    val binding: FragmentTravelBinding = FragmentTravelBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays an empty TravelTemplate unless setDataJson gets non-blank JSON; applyTemplate reads
     * it, so it must be set first.
     */
    var data = TravelTemplate()

    /** 项目列表适配器 */
    var adapter: TravelProjectAdapter? = null
    /**
     * Assigned only in setupBaggageList; reading it on the project path throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterB: BaggageAdapter
    /**
     * Created on first access through viewModelStore below, so it lives in the host Activity's
     * store rather than this view's.
     */
    val viewModel: TravelViewModel by lazy { ViewModelProvider(this).get(TravelViewModel::class.java) }

    /**
     * 初始化项目列表
     */
    private fun setupProjectList() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ItemDecorationBottom(DimenUtils.dp(12)))

        adapter = TravelProjectAdapter()
        binding.recyclerView.adapter = adapter

        // 项目点击 → 跳转项目详情
        adapter?.setOnItemClickListener { adapter, _, position ->
            val info = adapter.getItem(position) as TravelProjectBean
            DetailsActivity.start(context, info, data, false)
        }

        // 加载项目列表
        loadProjects()
        // Called after the first load, so the observers only handle later changes.
        observeEvents()
    }

    /**
     * 从 TravelDataStore 加载项目数据并刷新UI
     *
     * 首次运行时自动创建两个默认示例项目
     */
    private fun loadProjects() {
        val projects = TravelDataStore.getProjectList(context)
        val prefs = KvStore.getPreferences(context)
        // A missing key reads as true, so the seeding below can run on a fresh install.
        var first = prefs.getBoolean(StringCipher.encrypt(""), true)

        // 首次启动注入示例数据
        if (projects.isEmpty() && first) {
            val initialDate = TimeUtils2.formatWithPattern(System.currentTimeMillis(), StringCipher.encrypt(""))
            // Two days in milliseconds: 2*24*60*60*1000 = 172,800,000, small enough for Int math
            // before adding to the Long time.
            val finalDate = TimeUtils2.formatWithPattern(System.currentTimeMillis() + (2 * 24 * 60 * 60 * 1000), StringCipher.encrypt(""))


            TravelDataStore.addProject(context, TravelProjectBean(StringCipher.encrypt(""), R.mipmap.ic_item_pic_icon1, StringCipher.encrypt(""), initialDate, finalDate))

            TravelDataStore.addProject(context, TravelProjectBean(StringCipher.encrypt(""), R.mipmap.ic_item_pic_icon2, StringCipher.encrypt(""), initialDate, finalDate))

            // If projects already exist, first keeps the value read above and is written back
            // unchanged; an empty list with first false shows the empty view.
            first = false
        }

        // 刷新UI
        val listProjects = TravelDataStore.getProjectList(context)
        KvStore.getPreferences(context).putBoolean(StringCipher.encrypt(""), first)

        if (listProjects.isNotEmpty()) {
            binding.emptyLayout.emptyView.visibility = GONE
            binding.recyclerView.visibility = VISIBLE
        } else {
            binding.recyclerView.visibility = GONE
            binding.emptyLayout.emptyView.visibility = VISIBLE
        }

        adapter?.setList(listProjects.toMutableList())
    }

    /**
     * 加载行李清单列表
     *
     * 从 LuggageStore 加载行李ID/标题列表，
     * 首次启动自动添加默认示例行李
     */
    private fun setList(adapter: BaggageAdapter){
        // Each stored id goes through toInt() and back to a String, so the adapter gets string
        // ids.
        val listIdB = LuggageStore.getIdList(context).map { it.toInt().toString() }
        // Starts as a mutable copy of the id strings and is used as the id list despite its name.
        val listTitleB = listIdB.toMutableList()
        val listB = LuggageStore.getTitleList(context)
        val first = KvStore.getPreferences(context).getBoolean(StringCipher.encrypt(""), true)

        // 首次启动添加默认行李示例
        if (first && listIdB.isEmpty()){

            // This branch runs only when listIdB is empty, so each list gains exactly one entry.
            listTitleB.add(StringCipher.encrypt(""))
            listB.add(StringCipher.encrypt(""))

            // 持久化到 LuggageStore
            LuggageStore.saveTitleList(context,listB)
            // Ids are saved as Ints, so every entry of listTitleB must parse with toInt() or
            // NumberFormatException is thrown.
            LuggageStore.saveIdList(context,listTitleB.map { it.toInt() }.toMutableList())


            // This branch does not touch empty or list visibility, so both keep their layout
            // defaults.
            adapter.setList(listTitleB)
            KvStore.getPreferences(context).putBoolean(StringCipher.encrypt(""), false)
        }else{
            // 控制空状态视图显示
            if (listIdB.isNotEmpty()){
                binding.emptyLayout.emptyView.visibility = GONE
                binding.recyclerView.visibility = VISIBLE
            }else{
                binding.recyclerView.visibility = GONE
                binding.emptyLayout.emptyView.visibility = VISIBLE
            }

            adapter.setList(listIdB.toMutableList())
        }

        // 监听行李变化事件，实时刷新列表
        ResultBus.luggageChanged().observe(this) {
            val listNewId = LuggageStore.getIdList(context).map { it.toInt().toString() }

            if (listNewId.isNotEmpty()){
                binding.emptyLayout.emptyView.visibility = GONE
                binding.recyclerView.visibility = VISIBLE
            }else{
                binding.recyclerView.visibility = GONE
                binding.emptyLayout.emptyView.visibility = VISIBLE
            }

            // The template is reapplied before the new list on every change.
            adapter.setTemplate(data)
            adapter.setList(listNewId.toMutableList())
        }
    }

    /**
     * 应用模板配置到UI
     *
     * 设置背景、标题、按钮样式、空状态文本等
     */
    private fun applyTemplate() {
        val templateData = data


        // 隐藏头部
        binding.headerView.visibility = View.GONE


        // 背景设置：优先使用图片，否则使用渐变色
        if (!templateData.bgImgUrl.isNullOrBlank()) {
            // An image URL wins over the gradient colors; if both are blank the background is left
            // unchanged.
            GlideUtils.loadImage(templateData.bgImgUrl!!, binding.root)
        } else if (!templateData.bgColorStart.isNullOrBlank() && !templateData.bgColorEnd.isNullOrBlank()) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so bad
            // template colors crash here.
            val start = Color.parseColor(templateData.bgColorStart)
            val end = Color.parseColor(templateData.bgColorEnd)
            val bgDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(start, end))
            binding.root.background = bgDrawable
        }

        // 标题设置
        if (!templateData.title.isNullOrBlank()){
            binding.titleView.text = templateData.title
            // Button and empty texts change only when the title is non-blank.
            binding.addButton.text = if (data.type == StringCipher.encrypt("")) StringCipher.encrypt("") else StringCipher.encrypt("")

            // 空状态提示文字
            binding.emptyLayout.emptyText.text = if (data.type == StringCipher.encrypt("")) StringCipher.encrypt("") else if (data.type == StringCipher.encrypt("")) StringCipher.encrypt("") else StringCipher.encrypt("")
        }

        // 按钮颜色
        if (!templateData.buttonColor.isNullOrBlank()){
            // Using the same color at both ends gives a solid fill; 40f is the corner radius in
            // pixels.
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(templateData.buttonColor), Color.parseColor(templateData.buttonColor)))

            gradientDrawable.cornerRadius = 40f
            binding.addButton.background = gradientDrawable
        }

        // 根据 type 初始化对应列表
        if (templateData.type == StringCipher.encrypt("")) {
            binding.addButton.text = StringCipher.encrypt("")

            setupBaggageList()

        } else {
            setupProjectList()
        }


        // On the luggage path adapter is still null, so this call does nothing there.
        if (data.type == StringCipher.encrypt("") || data.type == StringCipher.encrypt("")){
            adapter?.updateTemplate(data)
        }

    }


    /**
     * 初始化行李清单列表
     */
    private fun setupBaggageList(){
        // The view itself is passed to the adapter.
        adapterB = BaggageAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ItemDecorationBottom(DimenUtils.dp(12)))
        binding.recyclerView.adapter = adapterB
        // setList shows items and registers the luggage observer before the template is set below.
        setList(adapterB)

        adapterB.setTemplate(data)
    }

    /**
     * 订阅事件总线，监听项目列表变化
     */
    fun observeEvents() {

        // Each observer is registered only when data.type matches its key, so other types get no
        // project reloads.
        if (data.type == StringCipher.encrypt("")){
            // 监听项目添加事件
            ResultBus.projectAdded().observe(this){
                loadProjects()
            }
        }

        if (data.type == StringCipher.encrypt("")){
            // 监听项目更新事件
            ResultBus.projectUpdated().observe(this) {
                loadProjects()
            }
        }

    }

    /**
     * 初始化视图：挂载布局、绑定点击事件、应用模板配置
     */
    override fun initView() {
        // Added before applyTemplate so the root is attached when it gets its background.
        addView(binding.root)


        binding.addButton.setOnClickListener {
            // Opens the add screen with the current template; the click is then reported to
            // Sensors Analytics.
            AddProjectActivity.start(context, data)

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        applyTemplate()
    }

    override fun initListener() = Unit

    override fun initData() = Unit

    override fun release() = Unit

    override fun setViewJson(viewJson: String) = Unit

    /** 解析模板数据 JSON */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isBlank()) return
        // Replaces the whole template; Gson throws JsonSyntaxException on malformed JSON, and
        // blank input keeps the previous data.
        data = Gson().fromJson(dataJson, TravelTemplate::class.java)
    }

    override fun setDataListJson(dataListJson: String) = Unit

    /** 返回宿主 Activity 的 ViewModelStore */
    override val viewModelStore: ViewModelStore
        get() = findActivity().viewModelStore
}
