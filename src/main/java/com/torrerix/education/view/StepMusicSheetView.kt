/*
 * Shows a list of step music sheets and routes taps to the sheet screens. `initView` registers a
 * LiveData observer and starts a data request. The observer fills `sourceList` and picks up to 30
 * random entries into `selectedList`. It gives the adapter those entries and stores copies in
 * `displayList`. Search replaces `displayList` with database matches and falls back to fresh
 * copies of `selectedList`. On the first load only, guarded by a stored flag, every fetched item
 * is also inserted into the local database.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepMusicSheetActivity
import com.torrerix.education.activity.StepMusicSheetImgActivity
import com.torrerix.education.adapter.StepMusicSheetAdapter
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.database.StepMusic.StepMusicDataBase
import com.torrerix.education.database.StepMusic.StepMusicSheetDao
import com.torrerix.education.databinding.EducationViewStepMusicSheetBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import kotlinx.coroutines.launch
import unnamed.BrowseHistoryStore
import unnamed.DateUtils4
import unnamed.KvStore
import unnamed.StringCipher

class StepMusicSheetView : JsonBaseView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    /**
     * Inflated without a parent; `initView` attaches the root with `addView`.
     */
    private val binding = EducationViewStepMusicSheetBinding.inflate(LayoutInflater.from(context))
    /**
     * `loadSheets` runs first so the observer exists before the request posts results; `initEvent`
     * then attaches the click listeners to the adapter and buttons.
     */
    override fun initView() {
        addView(binding.root)
        loadSheets()
        initEvent()
        loadImg()
    }

    override fun setDataJson(dataJson: String) {
        // The parsed object is passed as an extra to every activity started from this view.
        data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)

    }


    override fun onShow() {

    }

    override fun onHide() {

    }

    override fun release() {

    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {

    }

    /**
     * 初始化事件
     */
    private fun initEvent() {
        initRecycler()
    }

    /**
     * 点击事件
     */
    private fun initRecycler() {
        adapter.setOnItemClickListener { adapter, view1, position ->
            //带值传到StepMusicSheetImgActivity
            val intent = Intent(context, StepMusicSheetImgActivity::class.java) //StepMusicSheetImgActivity 曲谱界面
            // The tapped item is read from `displayList`, the list that search rewrites.
            intent.putExtra(StringCipher.encrypt(""), displayList[position]) //封装对象
            intent.putExtra(StringCipher.encrypt(""), data) //封装对象
            intent.putExtra(StringCipher.encrypt(""), 1) //封装类型
            context.startActivity(intent)
            // History is saved after the activity is started, with the same item that was passed
            // to it.
            BrowseHistoryStore.saveHistory(context, displayList[position]) //将数据存入最近播放
        }

        binding.like.setOnClickListener {
            //带值传到StepMusicSheetActivity
            val intent = Intent(context, StepMusicSheetActivity::class.java)
            // Both buttons open the same activity; the value 1 here and 2 for recent tell it which
            // mode to show.
            intent.putExtra(StringCipher.encrypt(""), 1) //封装类型判断是否为最近播放
            intent.putExtra(StringCipher.encrypt(""), data) //封装对象
            context.startActivity(intent)
        }

        //点击跳转到最近播放
        binding.recent.setOnClickListener {
            val intent = Intent(context, StepMusicSheetActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), 2) //封装类型判断是否为最近播放
            intent.putExtra(StringCipher.encrypt(""), data) //封装对象
            context.startActivity(intent)
        }

        //模糊搜索
        binding.img.setOnClickListener {
            val db = StepMusicDataBase(context).writableDatabase
            val dao = StepMusicSheetDao()
            val input = binding.search1.text.toString()
            //当模糊搜索输入框内容为空时，返回原始数据
            if (input.isBlank()) {
                // Fresh copies keep later edits to `displayList` from touching `selectedList`.
                displayList = selectedList.map { it.copy() }.toMutableList()
                adapter.setList(displayList)
                return@setOnClickListener
            }
            // The query runs in a coroutine, so the listener returns before results arrive.
            lifecycleScope.launch {
                displayList.clear()
                //模糊搜索
                displayList = dao.likeQue(db, input)
                // When nothing matches, a toast is shown and the list resets to copies of the
                // random selection.
                if (displayList.size == 0) {
                    Toast.makeText(context, StringCipher.encrypt(""), Toast.LENGTH_SHORT).show()
                    displayList = selectedList.map { it.copy() }.toMutableList()
                    adapter.setList(displayList)
                } else {
                    adapter.setList(displayList)
                }
            }
        }
    }

    /**
     * 加载数据
     */
    private fun loadSheets() {
        val viewModel = JsonEducationViewModel()
        viewModel.stepMusicSheets.observe(this) {
            sourceList = it ?: return@observe
            //存数据到selectedList
            val existingNumbers = mutableMapOf<Int, Int>()
            // The loop stops at min(30, size). For example, 50 fetched items give 30 distinct
            // picks, and 12 give all 12 in random order. An empty result skips the loop.
            while (selectedList.size < minOf(30, sourceList.size)) {
                val randomNumber = (sourceList.indices).random()
                if (!existingNumbers.containsKey(randomNumber)) {
                    selectedList.add(sourceList[randomNumber])
                    existingNumbers[randomNumber] = randomNumber
                }
            }

            displayList.clear()
            displayList = selectedList.map { it.copy() }.toMutableList()
            //适配器转换
            binding.recycler.layoutManager = LinearLayoutManager(context)
            adapter.setList(selectedList)
            binding.recycler.adapter = adapter

            //首次进入时存到数据库,之后不再存
            if (!KvStore.getInstance2(context)
                    .getBoolean(StringCipher.encrypt(""), false)
            ) {
                val db = StepMusicDataBase(context).writableDatabase
                val dao = StepMusicSheetDao()
                sourceList.forEach { item ->
                    lifecycleScope.launch {
                        // Each item gets its own coroutine and database call.
                        dao.insertData(db, item) //插入数据
                    }
                }
                KvStore.getInstance2(context).putBoolean(StringCipher.encrypt(""), true)
            }
        }
        // A second view model instance sends the request but posts into the first instance's
        // `stepMusicSheets`, which triggers the observer above.
        JsonEducationViewModel().requestSplitData(
            StringCipher.encrypt(""),
            1, 50, StepMusicSheetData::class.java, viewModel.stepMusicSheets
        )
    }

    /**
     * 加载图片
     */
    private fun loadImg() {
        context.let {
            // The same four image targets are loaded each time `initView` runs.
            Glide.with(context).load(StringCipher.encrypt("")).into(binding.container1)
            Glide.with(context).load(StringCipher.encrypt("")).into(binding.img)
            Glide.with(context).load(StringCipher.encrypt("")).into(binding.img1)
            Glide.with(context).load(StringCipher.encrypt("")).into(binding.img2)
        }
    }

    //获得留存的时间
    private val cacheKey = DateUtils4.currentDateCompact()

    //初始化adapter
    private val adapter: StepMusicSheetAdapter = StepMusicSheetAdapter(1)

    //随机取30条数据
    private var selectedList = mutableListOf<StepMusicSheetData>()

    //存放数据
    private var displayList: MutableList<StepMusicSheetData> = mutableListOf()

    //存放全部数据
    private var sourceList = listOf<StepMusicSheetData>()

    /**
     * Replaced whenever `setDataJson` is called; until then it is a default instance.
     */
    var data: BaseJsonViewData = BaseJsonViewData()
}
