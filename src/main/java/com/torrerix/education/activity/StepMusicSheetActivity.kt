/*
 * Shows a screen of step music sheets in one of two modes, chosen by an integer intent extra. When
 * the extra is 1, it shows one list from StepMusicSheetViewModel.getMusicSheets. Any other value
 * shows browsing history from BrowseHistoryStore, split into three day groups, each in its own
 * RecyclerView section. initData must first read the required serializable BaseJsonViewData extra,
 * because every detail-opening method forwards that object to StepMusicSheetImgActivity with the
 * tapped item and an integer mode. Empty data replaces the lists with an empty-state image, and
 * back clicks finish the activity and report the click to the analytics helper.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.adapter.StepMusicSheetAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationActivityStepMusicSheetsBinding
import com.torrerix.education.viewmodel.StepMusicSheetViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.BrowseHistoryStore
import unnamed.StringCipher

public class StepMusicSheetActivity : BaseActivity<EducationActivityStepMusicSheetsBinding>() {
    /**
     * Assigned in initData before any click listener is registered, so the open*Detail methods can
     * read it; reading it earlier would throw because it is lateinit.
     */
    private lateinit var viewData: BaseJsonViewData
    //乐谱列表数据集适配器
    private val sheetAdapter = StepMusicSheetAdapter(2)

    //今日浏览数据集适配器
    private val todayAdapter = StepMusicSheetAdapter(1)

    //昨日浏览数据集适配器
    private val yesterdayAdapter = StepMusicSheetAdapter(1)

    //往期浏览数据集适配器
    private val beforeAdapter = StepMusicSheetAdapter(1)

    override fun inflateBinding()= EducationActivityStepMusicSheetsBinding.inflate(layoutInflater)

    override fun initData() {
        // The default is -1 when the extra is absent, and any value other than 1, including -1,
        // takes the history branch below.
        val sheetType = intent.getIntExtra(StringCipher.decode(""), -1)
        // A missing extra throws at once, so the screen cannot run without view data; the cast
        // below throws ClassCastException if a different Serializable type was passed.
        val data = intent.getSerializableExtra(StringCipher.decode(""))
            ?: throw NullPointerException(StringCipher.decode(""))
        this.viewData = data as BaseJsonViewData
        val bgImg = viewData.bgImgUrl

        GlideUtils.loadBackground(bgImg, binding.root)

        //设置返回键点击事件
        binding.backImage.setOnClickListener(this::onBackClicked)
        Glide.with(this).load(StringCipher.decode("")).into(binding.backImage)

        //设置容器背景
        Glide.with(this).load(StringCipher.decode("")).into(binding.containerImage)

        val viewModel = StepMusicSheetViewModel()

        // Loaded in both modes because the sheetAdapter click listener registered below captures
        // this list.
        val recentSheets = viewModel.getMusicSheets(context = this)

        //进入的是乐谱列表
        if (sheetType == 1) {
            binding.containerLayout.setVisibility(View.GONE)
            binding.tipText.setVisibility(View.GONE)
            binding.titleText.text = StringCipher.decode("")

            // With no sheets, only the RecyclerView is hidden and the empty image is loaded; the
            // empty text stays visible.
            if (recentSheets.size == 0) {
                binding.recyclerFirst.visibility = View.GONE
                Glide.with(this).load(StringCipher.decode("")).into(binding.emptyImage)
            } else {
                binding.emptyImage.visibility=View.GONE
                binding.emptyText.visibility=View.GONE
                binding.recyclerFirst.setLayoutManager (LinearLayoutManager(this))
                // The same list instance is given to the adapter and to the click listener, so an
                // adapter position indexes recentSheets directly.
                sheetAdapter.setList(recentSheets)
                binding.recyclerFirst.adapter = sheetAdapter
            }

        }
        //进入的是浏览历史
        else {
            // Each key lookup below falls back to an empty ArrayList when a group is missing, so
            // showSections never receives null.
            val recentHistory = BrowseHistoryStore.instance.groupRecentByDay(context = this)

            binding.titleText.text = StringCipher.decode("")

            //将浏览历史分成不同天(日期天数)的浏览记录
            val today=recentHistory[StringCipher.decode("")]?.map {
                it.stepMusicData
            }?.toMutableList()?:ArrayList()
            val yesterday = recentHistory[StringCipher.decode("")]?.map {
                it.stepMusicData
            }?.toMutableList()?:ArrayList()
            val before = recentHistory[StringCipher.decode("")]?.map {
                it.stepMusicData
            }?.toMutableList()?:ArrayList()

            Log.d(StringCipher.decode(""), StringCipher.decode("") + today.size)
            Log.d(StringCipher.decode(""), StringCipher.decode("") + yesterday.size)
            Log.d(StringCipher.decode(""), StringCipher.decode("") + before.size)

            showSections(today, yesterday, before)
        }

        // Registered in both modes; in history mode sheetAdapter is never attached to a
        // RecyclerView, so this listener is not reached.
        sheetAdapter.setOnItemClickListener { adapter, _, position ->
            openRecentDetail(recentSheets, adapter, position)
        }

        //重新设置返回键点击事件
        binding.backImage.setOnClickListener { view ->
            onCloseClicked(view)
        }
    }

    /**
     * Opens the detail screen for a tapped item in the single list, passing the item, the screen's
     * view data and mode 2.
     */
    private fun openRecentDetail(
        recentSheets: List<StepMusicSheetData>,
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        val intent = Intent(this@StepMusicSheetActivity, StepMusicSheetImgActivity::class.java)
        intent.putExtra(StringCipher.decode(""), recentSheets[position])
        intent.putExtra(StringCipher.decode(""), this.viewData)
        // The trailing integer tells the detail screen which entry path was used: 2 here, and 1
        // from each history section.
        intent.putExtra(StringCipher.decode(""),2)
        startActivity(intent)
    }

    /**
     * Opens detail for a today item; position lines up because showSections passes the same list
     * instance to todayAdapter and to this call.
     */
    private fun openTodayDetail(
        today: List<StepMusicSheetData>,
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        val intent = Intent(this@StepMusicSheetActivity, StepMusicSheetImgActivity::class.java)
        intent.putExtra(StringCipher.decode(""), today[position])
        intent.putExtra(StringCipher.decode(""), this.viewData)
        intent.putExtra(StringCipher.decode(""),1)
        startActivity(intent)
    }

    /**
     * Same as openTodayDetail, using the yesterday group and mode 1.
     */
    private fun openYesterdayDetail(
        yesterday: List<StepMusicSheetData>,
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        val intent = Intent(this@StepMusicSheetActivity, StepMusicSheetImgActivity::class.java)
        intent.putExtra(StringCipher.decode(""), yesterday[position])
        intent.putExtra(StringCipher.decode(""), this.viewData)
        intent.putExtra(StringCipher.decode(""),1)
        startActivity(intent)
    }

    /**
     * Same as openTodayDetail, using the older-history group and mode 1.
     */
    private fun openBeforeDetail(
        before: List<StepMusicSheetData>,
        adapter: BaseQuickAdapter<*, *>,
        position: Int
    ) {
        val intent = Intent(this@StepMusicSheetActivity, StepMusicSheetImgActivity::class.java)
        intent.putExtra(
            StringCipher.decode(""),
            before[position]
        )
        intent.putExtra(StringCipher.decode(""), this.viewData)
        intent.putExtra(StringCipher.decode(""),1)
        startActivity(intent)
    }

    @SensorsDataInstrumented
    private fun onBackClicked(view: View) {
        // finish only schedules the activity's destruction, so the tracking call after it still
        // runs.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onCloseClicked(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * When all three groups are empty, the container becomes INVISIBLE, keeping its layout space,
     * the empty image loads, and the method returns before binding anything. Otherwise each empty
     * group hides its divider, header and list with GONE. For example, today=3, yesterday=0,
     * before=2 shows only the today and older sections.
     */
    private fun showSections(
        today: List<StepMusicSheetData>,
        yesterday: List<StepMusicSheetData>,
        before: List<StepMusicSheetData>
    ) {
        if (today.size == 0 && yesterday.size == 0 && before.size == 0) {
            binding.containerLayout.setVisibility(View.INVISIBLE)
            Glide.with(this).load(StringCipher.decode("")).into(binding.emptyImage)
            return
        } else {
            binding.containerLayout.setVisibility(View.VISIBLE)
            binding.emptyImage.setVisibility(View.INVISIBLE)
            binding.emptyText.setVisibility(View.GONE)
        }
        //设置3个浏览记录RecyclerView是否显示
        if (today.size == 0) {
            binding.viewFirst.setVisibility(View.GONE)
            binding.todayText.setVisibility(View.GONE)
            binding.recyclerSecond.setVisibility(View.GONE)
        }

        if (yesterday.size == 0) {
            binding.viewSecond.setVisibility(View.GONE)
            binding.yesterdayText.setVisibility(View.GONE)
            binding.recyclerThird.setVisibility(View.GONE)

        }

        if (before.size == 0) {
            binding.viewThird.setVisibility(View.GONE)
            binding.afterdayText.setVisibility(View.GONE)
            binding.recyclerFourth.setVisibility(View.GONE)

        }

        // Layout managers are set before the adapters are attached at the end, and all three lists
        // are configured even when a section is hidden.
        binding.recyclerSecond.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerThird.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerFourth.setLayoutManager(LinearLayoutManager(this))

        todayAdapter.setList(today)
        yesterdayAdapter.setList(yesterday)
        beforeAdapter.setList(before)


        // Each listener captures its own group list, the same instance passed to setList, so
        // tapping position p in a section opens item p of that group.
        todayAdapter.setOnItemClickListener { adapter, view, position ->
            openTodayDetail(
                today,
                adapter,
                position
            )
        }


        yesterdayAdapter.setOnItemClickListener { adapter, view, position ->
            openYesterdayDetail(
                yesterday,
                adapter,
                position
            )
        }

        beforeAdapter.setOnItemClickListener { adapter, view, position ->
            openBeforeDetail(
                before,
                adapter,
                position
            )
        }

        binding.recyclerSecond.adapter = todayAdapter
        binding.recyclerThird.adapter = yesterdayAdapter
        binding.recyclerFourth.adapter = beforeAdapter
    }
}
