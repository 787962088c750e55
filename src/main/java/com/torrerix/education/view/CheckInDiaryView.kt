/*
 * Shows a check-in to-do list split into an unfinished and a finished RecyclerView, each with its
 * own adapter, collapse toggle and backing mutable list. setDataJson must run before initView,
 * because initAdapters and applyTheme both read the lateinit diaryViewData. initAdapters loads the
 * two lists from CheckInDiaryViewModel, and saveState writes them back. In between, clicks move
 * items from one list to the other, and each change is pushed to the adapters with setList.
 * addDefaultDiaries adds three entries only on the first run recorded in KvStore, and it collapses
 * whichever list is empty.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.d.lib.slidelayout.SlideLayout
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import com.torrerix.education.activity.CheckInDateActivity
import com.torrerix.education.adapter.CheckInAdapter
import com.torrerix.education.data.CheckInDiary
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.databinding.EducationViewCheckinDiaryBinding
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import unnamed.KvStore
import unnamed.StringCipher
import unnamed.ToastUtils2

class CheckInDiaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    private val binding = EducationViewCheckinDiaryBinding.inflate(LayoutInflater.from(context))
    /**
     * Set only by setDataJson and read by initAdapters, applyTheme and openCheckInDate, so any of
     * those run first throws UninitializedPropertyAccessException.
     */
    private lateinit var diaryViewData: CheckInDiaryViewData

    /**
     * These two lists are the source of truth: after every change the adapters are refreshed from
     * them with setList, and saveState persists them as they stand.
     */
    private var finishedList: MutableList<CheckInDiary> = mutableListOf()
    private var unfinishedList: MutableList<CheckInDiary> = mutableListOf()

    // 适配器
    private lateinit var unfinishedAdapter: CheckInAdapter  // 未完成的签到Adapter
    private lateinit var finishedAdapter: CheckInAdapter  // 已完成的签到Adapter

    private var viewModel: CheckInDiaryViewModel = CheckInDiaryViewModel()

    // 控制是否显示
    private var unfinishedExpanded = true  // 未完成的签到列表是否展开
    /**
     * Both flags start true, matching the 90-degree arrow used for the expanded state;
     * addDefaultDiaries clears a flag when its list is empty.
     */
    private var finishedExpanded = true // 已完成的签到列表是否展开

    override fun initView() {
        addView(binding.root)
        // Adapters are built before applyTheme, and both steps need diaryViewData to be set
        // already.
        initAdapters()  // 初始化适配器
        applyTheme()  // 应用主题
    }

    /**
     * 设置日记数据的JSON
     */
    override fun setDataJson(dataJson: String) {
        // Replaces any earlier data, but adapters and theme that were already built keep the old
        // values.
        val data = Gson().fromJson(dataJson, CheckInDiaryViewData::class.java)
        this.diaryViewData = data
    }

    override fun setViewJson(viewJson: String) {}

    override fun setDataListJson(dataListJson: String) {}

    /**
     * 保存签到数据
     */
    override fun saveState() {
        // Each list is saved by its own ViewModel method; initAdapters loads finishedList via
        // loadDiaries and unfinishedList via loadDiaryList, so keep these pairs in step.
        viewModel.saveDiaryRecords(context, finishedList)  // 保存已完成的签到记录
        viewModel.saveDiaries(context, unfinishedList)  // 保存未完成的签到记录
    }

    override fun onRelease() {}

    /**
     * 添加默认的签到日记（仅第一次启动时添加）
     */
    override fun addDefaultDiaries() {
        // The flag defaults to true when absent, so only the first call ever sees true.
        val isFirstRun = KvStore.getInstance(context).getBoolean(StringCipher.encrypt(""), true)
        if (isFirstRun) {
            unfinishedList.add(CheckInDiary(false, StringCipher.encrypt("")))
            unfinishedList.add(CheckInDiary(false, StringCipher.encrypt("")))
            unfinishedList.add(CheckInDiary(false, StringCipher.encrypt("")))
            unfinishedAdapter.setList(unfinishedList)
        }
        // Written on every call, so later runs skip the seeding even if the list was emptied.
        KvStore.getInstance(context).putBoolean(StringCipher.encrypt(""), false)
        // 列表为空时默认收起
        if (unfinishedList.isEmpty()) {
            // Only the flag and the arrow change here, so the next tap on the header takes the
            // expand branch of toggleUnfinishedList.
            unfinishedExpanded = false
            binding.text1View.rotation = 0f
        }
        if (finishedList.isEmpty()) {
            finishedExpanded = false
            binding.text2View.rotation = 0f
        }
    }

    /**
     * 初始化适配器
     */
    private fun initAdapters() {
        // 从 ViewModel 加载数据
        finishedList = viewModel.loadDiaries(context)
        unfinishedList = viewModel.loadDiaryList(context)

        // 初始化适配器
        unfinishedAdapter = CheckInAdapter(diaryViewData)
        // Both adapters get the same view data and differ only in the list passed to setList.
        finishedAdapter = CheckInAdapter(diaryViewData)
        unfinishedAdapter.setList(unfinishedList)
        finishedAdapter.setList(finishedList)
        binding.recycler1List.adapter = unfinishedAdapter
        binding.recycler2List.adapter = finishedAdapter

        // 设置 RecyclerView 的线性布局管理器
        binding.recycler1List.layoutManager = LinearLayoutManager(context)
        binding.recycler2List.layoutManager = LinearLayoutManager(context)

        // 绑定点击事件
        bindListeners()
    }

    /**
     * 设置主题颜色
     */
    private fun applyTheme() {
        // Color.parseColor throws IllegalArgumentException when themeColor cannot be parsed.
        val thmColor = Color.parseColor(diaryViewData.themeColor)
        binding.daibanButton.setTextColor(thmColor)
        binding.addButton.setTextColor(thmColor)
        binding.wanchengButton.setTextColor(thmColor)
        Glide.with(context).load(diaryViewData.dateImgUrl).into(binding.dateIconImage)
    }

    /**
     * 绑定事件监听器
     */
    private fun bindListeners() {
        binding.daibanButton.setOnClickListener { toggleUnfinishedList(it) }
        binding.wanchengButton.setOnClickListener { toggleFinishedList(it) }
        binding.addButton.setOnClickListener { addNewDiary(it) }

        // The position is used on both adapter.data and the backing list, which relies on the
        // adapter showing that list in the same order.
        unfinishedAdapter.setOnItemChildClickListener { adapter, view, position ->
            onUnfinishedChildClick(adapter, view, position)
        }
        finishedAdapter.setOnItemChildClickListener { adapter, view, position ->
            onFinishedChildClick(adapter, view, position)
        }
        binding.dateIconImage.setOnClickListener { openCheckInDate(it) }
    }

    /**
     * 切换未完成签到的展开状态
     */
    private fun toggleUnfinishedList(view: View) {
        // Example: starting expanded, the first tap hides the list and sets the arrow to 0; the
        // second shows it, sets the arrow to 90 and, if the list is empty, shows a toast with
        // duration 600L.
        if (unfinishedExpanded) {
            binding.recycler1List.visibility = View.GONE
            binding.text1View.rotation = 0f
        } else {
            binding.recycler1List.visibility = View.VISIBLE
            binding.text1View.rotation = 90f
            if (unfinishedList.isEmpty()) {
                ToastUtils2.show3(context, StringCipher.encrypt(""), 600L)
            }
        }
        // Flipped after the branch, so the branch reads the state from before the tap.
        unfinishedExpanded = !unfinishedExpanded
    }

    /**
     * 切换已完成签到的展开状态
     */
    private fun toggleFinishedList(view: View) {
        if (finishedExpanded) {
            binding.recycler2List.visibility = View.GONE
            binding.text2View.rotation = 0f
        } else {
            binding.recycler2List.visibility = View.VISIBLE
            binding.text2View.rotation = 90f
            if (finishedList.isEmpty()) {
                ToastUtils2.show3(context, StringCipher.encrypt(""), 600L)
            }
        }
        finishedExpanded = !finishedExpanded
    }

    /**
     * 添加新的签到日记
     */
    private fun addNewDiary(view: View) {
        // New entries start unfinished and go to the end of the list; nothing is persisted until
        // saveState.
        unfinishedList.add(CheckInDiary(false, StringCipher.encrypt("")))
        unfinishedAdapter.setList(unfinishedList)
    }

    /**
     * 打开签到日期页面
     */
    private fun openCheckInDate(view: View) {
        val intent = Intent(context, CheckInDateActivity::class.java)
        // CheckInDateActivity receives the same view data as an extra, which needs
        // CheckInDiaryViewData to match a putExtra overload such as Serializable or Parcelable.
        intent.putExtra(StringCipher.encrypt(""), diaryViewData)
        context.startActivity(intent)
    }

    /**
     * 处理未完成签到的点击事件
     */
    private fun onUnfinishedChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val diary = adapter.data[position] as CheckInDiary
        when (view.id) {
            R.id.checkBox -> {
                // Checking an unfinished item marks it finished and moves it to the top of the
                // finished list; both adapters are refreshed because both lists changed.
                diary.isFinish = true
                unfinishedList.removeAt(position)
                finishedList.add(0, diary)
                unfinishedAdapter.setList(unfinishedList)
                finishedAdapter.setList(finishedList)
            }

            R.id.cancel -> {
                unfinishedList.removeAt(position)
                unfinishedAdapter.setList(unfinishedList)
                // Closes the swipe menu after the delete; findViewById returns the first
                // SlideLayout with this id in this view's hierarchy, and the !! throws if there is
                // none.
                val slideLayout = findViewById<SlideLayout>(R.id.check_in_SlideLayout)
                slideLayout!!.setOpen(false, false)
            }
        }
    }

    /**
     * 处理已完成签到的点击事件
     */
    private fun onFinishedChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val diary = adapter.data[position] as CheckInDiary
        when (view.id) {
            R.id.checkBox -> {
                // The reverse move: unchecking a finished item puts it at the top of the
                // unfinished list.
                diary.isFinish = false
                finishedList.removeAt(position)
                unfinishedList.add(0, diary)
                unfinishedAdapter.setList(unfinishedList)
                finishedAdapter.setList(finishedList)
            }

            R.id.cancel -> {
                // Deleting a finished item changes only finishedList, so only its adapter is
                // refreshed.
                finishedList.removeAt(position)
                finishedAdapter.setList(finishedList)
            }
        }
    }
}
