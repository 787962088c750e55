/*
 * Shows six image tiles, idioms and poems at three levels, and opens a list screen for whichever
 * tile is tapped. Idiom lists are read from bundled JSON assets once in init. Poem lists come from
 * the MMKV cache when it holds a string, otherwise from assets, and one of them is re-read from
 * cache when a matching EventBus event arrives. currentType is shared state: each click handler
 * sets it before launching an activity, and onMessageEvent later uses it to pick which poem list
 * to refresh. setDataJson must run before onAttach, because only onAttach binds images and
 * listeners from viewData.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.BaseEventData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ColumIdiomListActivity
import com.torrerix.education.activity.PoemsListActivity
import com.torrerix.education.data.ColumnIdiom
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.data.PoemsData
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.data.StudyColumnViewData
import com.torrerix.education.databinding.EducationViewStudyColumnBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.TextJsonUtil

class StudyColumnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {

    /**
     * Stays null until setDataJson parses the data JSON; read by bindWidgetData and passed to both
     * list activities as an intent extra.
     */
    private var viewData: StudyColumnViewData? = null

    private val binding: EducationViewStudyColumnBinding =
        EducationViewStudyColumnBinding.inflate(LayoutInflater.from(context))

    private var primaryIdiomList: List<ColumnIdiomItem>
    private var juniorIdiomList: List<ColumnIdiomItem>
    private var highIdiomList: List<ColumnIdiomItem>
    private var primaryPoemList: List<PoemsDataItem>
    private var juniorPoemList: List<PoemsDataItem>
    private var highPoemList: List<PoemsDataItem>

    /**
     * 当前点击
     */
    private var currentType: String = ""
    /**
     * Key-value store from KvStore; poem lists are stored under a key made of the type string plus
     * a fixed suffix.
     */
    private val cache: MMKV

    /**
     * cache is assigned before the loadType calls because loadType reads it. The poem lists start
     * as empty ArrayLists, so each stays empty if no loadType branch matches.
     */
    init {
        addView(binding.root)
        cache = KvStore.getInstance2(context)
        primaryIdiomList =
            TextJsonUtil.loadJsonAsset(context, StringCipher.encrypt(""), ColumnIdiom::class.java)
        juniorIdiomList =
            TextJsonUtil.loadJsonAsset(context, StringCipher.encrypt(""), ColumnIdiom::class.java)
        highIdiomList =
            TextJsonUtil.loadJsonAsset(context, StringCipher.encrypt(""), ColumnIdiom::class.java)
        primaryPoemList = ArrayList()
        juniorPoemList = ArrayList()
        highPoemList = ArrayList()
        loadType(StringCipher.encrypt(""))
        loadType(StringCipher.encrypt(""))
        loadType(StringCipher.encrypt(""))
    }

    override fun onAttach() {
        // Registering here and unregistering in onDetach means the bus delivers events only while
        // the view is attached. bindWidgetData runs on every attach, so images are reloaded and
        // listeners replaced each time.
        EventBus.getDefault().register(this)
        bindWidgetData()
    }

    override fun onDetach() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BaseEventData?) {
        // Builds the cache key the same way as loadType, so a list stored under that key after a
        // tile was tapped replaces the matching in-memory poem list.
        if (event?.event == StringCipher.encrypt("")) {
            val cacheString = cache.getString(currentType + StringCipher.encrypt(""), "")
            // If currentType matches no branch, for example after an idiom tile was tapped, no
            // list changes.
            when (currentType) {
                StringCipher.encrypt("") -> primaryPoemList =
                    Gson().fromJson(cacheString, object : TypeToken<List<PoemsDataItem>>() {}.type)

                StringCipher.encrypt("") -> juniorPoemList =
                    Gson().fromJson(cacheString, object : TypeToken<List<PoemsDataItem>>() {}.type)

                // PoemsItemListType yields the same List<PoemsDataItem> type as the anonymous
                // TypeToken in the two branches above.
                StringCipher.encrypt("") -> highPoemList =
                    Gson().fromJson(cacheString, PoemsItemListType().type)
            }
        }
    }

    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * This is the only input this view uses; setViewJson and setDataListJson ignore their
     * arguments.
     */
    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, StudyColumnViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {}

    private fun bindWidgetData() {
        // With viewData still null, nothing is bound: the tiles get no images and no click
        // listeners.
        viewData?.also {
            Glide.with(context).load(it.primaryIdiomImg).into(binding.primaryIdiom)
            Glide.with(context).load(it.primaryPoemImg).into(binding.primaryPoem)
            Glide.with(context).load(it.juniorIdiomImg).into(binding.juniorIdiom)
            Glide.with(context).load(it.juniorPoemImg).into(binding.juniorPoem)
            Glide.with(context).load(it.highIdiomImg).into(binding.highIdiom)
            Glide.with(context).load(it.highPoemImg).into(binding.highPoem)

            binding.primaryIdiom.setOnClickListener { v -> onPrimaryIdiomClick(v) }
            binding.juniorIdiom.setOnClickListener { v -> onJuniorIdiomClick(v) }
            binding.highIdiom.setOnClickListener { v -> onHighIdiomClick(v) }
            binding.primaryPoem.setOnClickListener { v -> onPrimaryPoemClick(v) }
            binding.juniorPoem.setOnClickListener { v -> onJuniorPoemClick(v) }
            binding.highPoem.setOnClickListener { v -> onHighPoemClick(v) }
        }
    }

    /**
     * 成语列表详情跳转
     */
    private fun openIdiomList(dataList: List<ColumnIdiomItem>) {
        // The list is passed as a JSON string together with viewData and currentType, so
        // currentType must be set before this call, as every idiom click handler does.
        val json = Gson().toJson(dataList)
        val intent = Intent(context, ColumIdiomListActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), json)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        intent.putExtra(StringCipher.encrypt(""), currentType)
        context.startActivity(intent)
    }

    /**
     * 诗歌列表详情跳转
     */
    private fun openPoemsList(dataList: List<PoemsDataItem>) {
        // Same extras as openIdiomList, but with poem items and PoemsListActivity as the target.
        val json = Gson().toJson(dataList)
        val intent = Intent(context, PoemsListActivity::class.java)
        intent.putExtra(StringCipher.encrypt(""), json)
        intent.putExtra(StringCipher.encrypt(""), viewData)
        intent.putExtra(StringCipher.encrypt(""), currentType)
        context.startActivity(intent)
    }

    /**
     * 加载缓存数据
     */
    private fun loadType(type: String) {
        // A stored string wins over the bundled asset. An empty result, meaning nothing is cached
        // under this key, falls back to an asset file named from the type plus a suffix.
        val cacheString = cache.getString(type + StringCipher.encrypt(""), "")
        if (cacheString == "") {
            // A type that matches no branch leaves every list as it was.
            when (type) {
                StringCipher.encrypt("") -> {
                    primaryPoemList =
                        TextJsonUtil.loadJsonAsset(
                            context,
                            type + StringCipher.encrypt(""), //文件名
                            PoemsData::class.java
                        )
                }

                StringCipher.encrypt("") -> {
                    juniorPoemList =
                        TextJsonUtil.loadJsonAsset(
                            context,
                            type + StringCipher.encrypt(""),
                            PoemsData::class.java
                        )
                }

                StringCipher.encrypt("") -> {
                    highPoemList =
                        TextJsonUtil.loadJsonAsset(
                            context,
                            type + StringCipher.encrypt(""), //文件名
                            PoemsData::class.java
                        )
                }
            }

        } else {
            // Cached strings are parsed as List<PoemsDataItem> with a TypeToken, because a plain
            // class literal cannot carry the generic element type.
            when (type) {
                StringCipher.encrypt("") -> primaryPoemList =
                    Gson().fromJson(cacheString, object : TypeToken<List<PoemsDataItem>>() {}.type)

                StringCipher.encrypt("") -> juniorPoemList =
                    Gson().fromJson(cacheString, object : TypeToken<List<PoemsDataItem>>() {}.type)

                StringCipher.encrypt("") -> highPoemList =
                    Gson().fromJson(cacheString, object : TypeToken<List<PoemsDataItem>>() {}.type)
            }
        }
    }

    /**
     * Named TypeToken subclass that captures List<PoemsDataItem>; onMessageEvent uses it for the
     * high-level poem list.
     */
    class PoemsItemListType : TypeToken<List<PoemsDataItem>>()


    @SensorsDataInstrumented
    private fun onPrimaryIdiomClick(view: View) {
        /**
         * Each handler sets currentType, opens the list, then reports the click to SensorsData, so
         * a later event refreshes the list for this tile.
         */
        currentType = StringCipher.encrypt("")
        openIdiomList(primaryIdiomList)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onJuniorIdiomClick(view: View) {
        currentType = StringCipher.encrypt("")
        openIdiomList(juniorIdiomList)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onHighIdiomClick(view: View) {
        currentType = StringCipher.encrypt("")
        openIdiomList(highIdiomList)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onPrimaryPoemClick(view: View) {
        // A poem handler's type also picks which poem list onMessageEvent re-reads from cache.
        currentType = StringCipher.encrypt("")
        openPoemsList(primaryPoemList)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onJuniorPoemClick(view: View) {
        currentType = StringCipher.encrypt("")
        openPoemsList(juniorPoemList)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onHighPoemClick(view: View) {
        // Opens highPoemList as it stands now, whether it came from an asset, the cache, or the
        // last event.
        currentType = StringCipher.encrypt("")
        openPoemsList(highPoemList)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

}
