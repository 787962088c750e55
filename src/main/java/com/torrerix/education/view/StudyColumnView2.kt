/*
 * A study column view with three level tabs that opens a poem or idiom list for the selected
 * level. On construction it inflates its layout and loads three idiom lists from assets. It loads
 * three poem lists through loadList, which prefers JSON cached in MMKV and falls back to assets.
 * setDataJson has to run before the view is attached, because applyTheme does nothing while
 * viewData is null. currentType is the shared selection: the tab clicks set it, and updateTabs,
 * openPoemList, openIdiomList and onMessageEvent each branch on it. reportRecord sends a daily
 * count to the view model only after markNeedsRecord has been called.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.DayLearnIdiomPoemEntity
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.database.DayLearnIdiomPoemDatabase
import com.torrerix.education.databinding.EducationViewStudyColumn2Binding
import com.torrerix.education.viewmodel.IdiomDataViewModel
import com.torrerix.education.viewmodel.IdiomDataViewModelFactory
import com.relax.game.utils.util.DateTimeUtil
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus as EventBusHelper
import unnamed.IdiomPoemDao
import unnamed.DateUtils2
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TextJsonUtil

class StudyColumnView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): JsonBaseView(context, attrs) {

    /**
     * Stays null until setDataJson parses the host JSON. While it is null, applyTheme and
     * updateTabs skip their theme, image and listener work.
     */
    private var viewData: StudyColumnViewData? = null
    /**
     * Set by markNeedsRecord and not cleared anywhere here, so every reportRecord call after the
     * first mark sends an update.
     */
    private var needsRecord: Boolean = false
    /**
     * Inflated without a parent; init attaches it with addView.
     */
    private val binding = EducationViewStudyColumn2Binding.inflate(LayoutInflater.from(context))
    /**
     * These six lists are replaced as whole objects by init, loadList and onMessageEvent; none of
     * these methods adds or removes items in place.
     */
    private var primaryIdioms : MutableList<ColumnIdiomItem> = ArrayList()
    private var juniorIdioms : MutableList<ColumnIdiomItem> = ArrayList()
    private var highIdioms : MutableList<ColumnIdiomItem> = ArrayList()
    private var primaryPoems : MutableList<PoemsDataItem> = ArrayList()
    private var juniorPoems : MutableList<PoemsDataItem> = ArrayList()
    private var highPoems : MutableList<PoemsDataItem> = ArrayList()
    /**
     * Decoded level key. Its starting value decides which tab updateTabs highlights first.
     */
    private var currentType = StringCipher.decrypt("")

    /**
     * 数据库实例与DAO
     */
    private val dao: IdiomPoemDao by lazy { DayLearnIdiomPoemDatabase.getInstance(context).getDao() }

    /**
     * ViewModel 延迟初始化
     */
    private val viewModel: IdiomDataViewModel by getActivity().viewModels {
        IdiomDataViewModelFactory(dao)
    }

    private val prefs: MMKV

    init {
        addView(binding.root)
        // Assigned before the loadList calls below, because loadList reads prefs to find cached
        // poems.
        prefs = KvStore.getInstance(context)
        // Idiom lists always come from bundled assets and are never read from the MMKV cache.
        primaryIdioms = TextJsonUtil.loadJsonAsset(context, StringCipher.decrypt(""), ColumnIdiom::class.java)
        juniorIdioms = TextJsonUtil.loadJsonAsset(context, StringCipher.decrypt(""), ColumnIdiom::class.java)
        highIdioms = TextJsonUtil.loadJsonAsset(context, StringCipher.decrypt(""), ColumnIdiom::class.java)
        // One call per level; each call fills the poem list for the level key it is given.
        loadList(StringCipher.decrypt(""))
        loadList(StringCipher.decrypt(""))
        loadList(StringCipher.decrypt(""))
    }

    /**
     * 跨天时重置当日数据
     */
    private fun resetDailyStateIfNeeded() {
        val lastResetTime = prefs.getLong(StringCipher.decrypt(""), 0L)
        if (!DateTimeUtil.isToday(lastResetTime)) {
            prefs.putLong(StringCipher.decrypt(""), 0L)
            prefs.putString(StringCipher.decrypt(""), "")

            //清空每日累计词语古诗学习数量
            viewModel.insertNewData(DayLearnIdiomPoemEntity(
                date = DateUtils2.startOfDay()
            ))
        }

        // 记录当前时间
        prefs.putLong(StringCipher.decrypt(""), System.currentTimeMillis())
        prefs.putLong(StringCipher.decrypt(""), System.currentTimeMillis())
    }

    /**
     * Gson throws on malformed JSON. A JSON null leaves viewData null, which makes applyTheme a
     * no-op.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StudyColumnViewData::class.java)
    }

    /**
     * Intentionally empty: this view uses only the data JSON.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Reads a stored timestamp and a cached JSON item list. An empty string gives an empty list,
     * so the count is 0. The list is parsed even when needsRecord is false. Example: a cached list
     * of 3 items sends 3L together with the start of today and the timestamp.
     */
    override fun reportRecord() {
        val lastRecordTime = prefs.getLong(StringCipher.decrypt(""), 0L)
        val jsonString = KvStore.getInstance(context).getString(StringCipher.decrypt(""), "") ?: ""
        val idioms: MutableList<ColumnIdiomItem> = if (jsonString.isNotEmpty()) {
            Gson().fromJson(jsonString, object : TypeToken<MutableList<ColumnIdiomItem>>() {}.type)
        } else {
            mutableListOf()
        }
        if (needsRecord) {
            viewModel.updatePoemAndIdiom(DateUtils2.startOfDay(), lastRecordTime, idioms.size.toLong())
        }
    }

    override fun markNeedsRecord() {
        needsRecord = true
    }

    /**
     * Registration is paired with onViewDetached. EventBus throws if the same subscriber registers
     * twice without unregistering in between.
     */
    override fun onViewAttached() {
        EventBusHelper.getDefault().register(this)
        applyTheme()
    }

    /**
     * Delivered on the main thread. Only the poem list for the current level is re-read from
     * cache; the other two levels keep what init loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // 收到事件后重新读取当前类型的诗词缓存
        if (event?.event == StringCipher.decrypt("")) {
            val jsonString = prefs.getString(currentType + StringCipher.decrypt(""), "")
            when (currentType) {
                StringCipher.decrypt("") -> {
                    highPoems = Gson().fromJson(jsonString, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                }

                StringCipher.decrypt("") -> {
                    primaryPoems = Gson().fromJson(jsonString, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                }

                StringCipher.decrypt("") -> {
                    juniorPoems = Gson().fromJson(jsonString, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                }
            }
        }
    }

    override fun onViewDetached() {
        EventBusHelper.getDefault().unregister(this)
    }

    /**
     * Each attach re-applies the colours, runs the daily reset and replaces the click listeners.
     * Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour string.
     */
    private fun applyTheme() {
        binding.apply {
            viewData?.let {
                primaryView.setBackgroundColor(Color.parseColor(it.themeColor))
                juniorView.setBackgroundColor(Color.parseColor(it.themeColor))
                highView.setBackgroundColor(Color.parseColor(it.themeColor))
                // 关键：每次进入都检查跨天重置
                resetDailyStateIfNeeded()
                updateTabs()
                // 点击切换
                tvPrimary.setOnClickListener {
                    // Each tab click changes the selection and then redraws through updateTabs.
                    currentType = StringCipher.decrypt("")
                    updateTabs()
                }
                tvJunior.setOnClickListener {
                    currentType = StringCipher.decrypt("")
                    updateTabs()
                }
                tvHigh.setOnClickListener {
                    currentType = StringCipher.decrypt("")
                    updateTabs()
                }
                // 点击打开列表
                ivPoem.setOnClickListener { openPoemList() }
                ivIdiom.setOnClickListener { openIdiomList() }
            }
        }
    }

    /**
     * Both the cache key and the fallback asset name are the level key plus a decoded suffix. If
     * the level key matches no branch, no list is changed.
     */
    private fun loadList(type: String) {
        val jsonString = prefs.getString(type + StringCipher.decrypt(""), "")
        // 无缓存时读取默认数据，否则解析缓存
        if (jsonString == "") {
            when (type) {
                StringCipher.decrypt("") -> {
                    highPoems = TextJsonUtil.loadJsonAsset(
                        context,
                        type + StringCipher.decrypt(""),
                        PoemsData::class.java
                    )
                }

                StringCipher.decrypt("") -> {
                    primaryPoems = TextJsonUtil.loadJsonAsset(
                        context,
                        type + StringCipher.decrypt(""),
                        PoemsData::class.java
                    )
                }

                StringCipher.decrypt("") -> {
                    juniorPoems = TextJsonUtil.loadJsonAsset(
                        context,
                        type + StringCipher.decrypt(""),
                        PoemsData::class.java
                    )
                }
            }
        } else {
            when (type) {
                StringCipher.decrypt("") -> {
                    highPoems = Gson().fromJson(jsonString, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                }

                StringCipher.decrypt("") -> {
                    primaryPoems = Gson().fromJson(jsonString, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                }

                StringCipher.decrypt("") -> {
                    juniorPoems = Gson().fromJson(jsonString, object : TypeToken<MutableList<PoemsDataItem>>() {}.type)
                }
            }
        }
    }

    /**
     * Hides all three indicators and resets all three label colours first, so at most one tab ends
     * up highlighted. With no viewData, or a level that matches no branch, everything stays
     * hidden.
     */
    private fun updateTabs() {
        binding.apply {
            primaryView.visibility = View.GONE
            juniorView.visibility = View.GONE
            highView.visibility = View.GONE
            tvPrimary.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            tvJunior.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            tvHigh.setTextColor(Color.parseColor(StringCipher.decrypt("")))
            viewData?.let {
                when (currentType) {
                    StringCipher.decrypt("") -> {
                        // Poem and idiom images for the level are loaded from viewData URLs
                        // through GlideUtils.
                        GlideUtils.loadImage(it.highPoemImg, ivPoem)
                        GlideUtils.loadImage(it.highIdiomImg, ivIdiom)
                        highView.visibility = visibility
                        tvHigh.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    }

                    StringCipher.decrypt("") -> {
                        GlideUtils.loadImage(it.primaryPoemImg, ivPoem)
                        GlideUtils.loadImage(it.primaryIdiomImg, ivIdiom)
                        primaryView.visibility = visibility
                        tvPrimary.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    }

                    StringCipher.decrypt("") -> {
                        GlideUtils.loadImage(it.juniorPoemImg, ivPoem)
                        GlideUtils.loadImage(it.juniorIdiomImg, ivIdiom)
                        juniorView.visibility = visibility
                        tvJunior.setTextColor(Color.parseColor(StringCipher.decrypt("")))
                    }
                }
            }
        }
    }

    /**
     * Falls back to an empty list when currentType matches no branch. The chosen list is
     * serialized to JSON and passed with viewData and the level key as extras.
     */
    private fun openPoemList() {
        var poems : List<PoemsDataItem> = ArrayList()
        when (currentType) {
            StringCipher.decrypt("") -> poems = highPoems
            StringCipher.decrypt("") -> poems = primaryPoems
            StringCipher.decrypt("") -> poems = juniorPoems
        }
        val json = Gson().toJson(poems)
        val i = Intent(context, PoemsListActivity::class.java).apply {
            putExtra(StringCipher.decrypt(""), json)
            putExtra(StringCipher.decrypt(""), viewData)
            putExtra(StringCipher.decrypt(""), currentType)
        }
        context.startActivity(i)
    }

    /**
     * Mirrors openPoemList, but uses the idiom lists from assets and opens the idiom list screen.
     */
    private fun openIdiomList() {
        var idioms : List<ColumnIdiomItem> = ArrayList()
        when (currentType) {
            StringCipher.decrypt("") -> idioms = highIdioms
            StringCipher.decrypt("") -> idioms = primaryIdioms
            StringCipher.decrypt("") -> idioms = juniorIdioms
        }
        val json = Gson().toJson(idioms)
        val i = Intent(context, ColumIdiomListActivity::class.java).apply {
            putExtra(StringCipher.decrypt(""), json)
            putExtra(StringCipher.decrypt(""), viewData)
            putExtra(StringCipher.decrypt(""), currentType)
        }
        context.startActivity(i)
    }

}
