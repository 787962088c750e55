/*
 * Tracks daily water intake as a horizontal row of cups and shows the amount drunk against a goal
 * of cup count times cup volume. restoreState reads the total, plan, cup list and saved date from
 * KvStore, and resets to a default plan when the saved date is not today. saveState writes them
 * back and passes the total to the view model as today's record. setupViews must run before
 * restoreState, since restoreState uses the lateinit adapter that initDrinkList creates. Cup
 * clicks add one cup volume to the total, and the change-plan dialog replaces the plan and clears
 * progress.
 */
package com.torrerix.component.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.WalkEasilyDrinkActivity
import com.torrerix.component.adapter.WalkEasilyDrinkAdapter
import com.torrerix.component.data.WalkEasilyDrinkViewData
import com.torrerix.component.databinding.ComponentWalkEasilyDrinkViewBinding
import com.torrerix.component.dialog.WalkEasilyDrinkChangePlanDialog
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.viewmodel.WalkEasilyDrinkViewModel
import unnamed.DateUtils4
import unnamed.KvStore
import unnamed.StringCipher

class WalkEasilyDrinkView(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    constructor(context: Context) : this(context, null)

    private val binding = ComponentWalkEasilyDrinkViewBinding.inflate(LayoutInflater.from(context))

    // 已喝水量
    private var drunkCount: Int = 0
    private var cupVolume: Int = 200 // 每杯容量，默认200
    private var cupCount: Int = 6 // 杯数，默认6

    private var viewData: WalkEasilyDrinkViewData? = null

    private var selectedIndex = 0
    private lateinit var adapter: WalkEasilyDrinkAdapter
    /**
     * Holds one entry per cup and starts as zeros; a cup click replaces it with a copy of the
     * adapter's list.
     */
    var list = mutableListOf<Int>()

    private val viewModel = WalkEasilyDrinkViewModel()

    override fun restoreState() {
        // When a key is absent the defaults apply: 0 drunk, 200 per cup, 6 cups.
        drunkCount = KvStore.getInstance2(context).getInt(StringCipher.encrypt(""), 0)
        cupVolume = KvStore.getInstance2(context).getInt(StringCipher.encrypt(""), 200)
        cupCount = KvStore.getInstance2(context).getInt(StringCipher.encrypt(""), 6)
        
        // 恢复杯子列表
        val listJson = KvStore.getInstance2(context).getString(StringCipher.encrypt(""), "") ?: ""
        if (listJson.isNotBlank()) {
            val token = object : TypeToken<MutableList<Int>>() {}
            // The TypeToken keeps the Int element type, which generics erasure would otherwise
            // lose.
            list = Gson().fromJson(listJson, token.type)
        } else {
            // 初始化为 cupCount 个未喝（0）
            for (i in 0 until cupCount) list.add(0)
        }

        // 日期变化时重置数据
        val currentDate = DateUtils4.currentDateDotted()
        val lastSavedDate = KvStore.getInstance2(context).getString(StringCipher.encrypt(""), "")
        
        // A missing saved date also differs from today, so a first run takes this branch too; it
        // always rebuilds six cups of 200, whatever cupCount was read.
        if (currentDate != lastSavedDate) {
            // 新的一天，重置所有数据
            list.clear()
            drunkCount = 0
            selectedIndex = 0
            cupVolume = 200
            cupCount = 6
            for (i in 0 until 6) list.add(0)
        }
        // Shows drunk against goal between two fixed strings, e.g. 3 cups of 200 drunk with 6 cups
        // gives 600/1200.
        binding.drinkHave.text = StringCipher.encrypt("") + drunkCount + "/" + (cupCount * cupVolume) + StringCipher.encrypt("")

        adapter.updateDataList(list)
        adapter.setCurrentIndex(selectedIndex)
    }


    override fun clearState() {
    }

    override fun setupViews() {
        // 恢复当前选中位置
        selectedIndex = KvStore.getInstance2(context).getInt(StringCipher.encrypt(""), 0)
        addView(binding.root)
        initDrinkList()
        applyThemeColor()
    }

    override fun saveState() {
        // 保存到 MMKV
        KvStore.getInstance2(context).putInt(StringCipher.encrypt(""), drunkCount)
        KvStore.getInstance2(context).putInt(StringCipher.encrypt(""), cupVolume)
        KvStore.getInstance2(context).putInt(StringCipher.encrypt(""), cupCount)
        KvStore.getInstance2(context).putString(StringCipher.encrypt(""), Gson().toJson(list))
        KvStore.getInstance2(context).putInt(StringCipher.encrypt(""), selectedIndex)
        // The date stored here is what the next restoreState compares against to detect a new day.
        KvStore.getInstance2(context).putString(StringCipher.encrypt(""), DateUtils4.currentDateDotted())

        // 保存当天记录
        val todayMillis = CalendarUtil.startOfDayMillis(System.currentTimeMillis())
        viewModel.saveRecord(drunkCount, context, todayMillis)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // 解析组件数据
        viewData = Gson().fromJson(dataJson, WalkEasilyDrinkViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
        // 空实现
    }

    private fun applyThemeColor() {
        // The colour string comes from the data parsed in setDataJson.
        val color = Color.parseColor(viewData?.themeColor)
        binding.drinkHistory.setTextColor(color)
        binding.drinkChangePlan.setBackgroundColor(color)
    }


    private fun initDrinkList() {
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        adapter =
            WalkEasilyDrinkAdapter(context, selectedIndex, list) { dataList, position ->
                list = dataList.toMutableList()
                selectedIndex = position
                // 更新已喝水量
                drunkCount += cupVolume
                binding.drinkHave.text = StringCipher.encrypt("") + drunkCount + "/" + (cupCount * cupVolume) + StringCipher.encrypt("")
                // 更新列表
                adapter.updateDataList(list)
                adapter.setCurrentIndex(selectedIndex)
            }
        binding.drinkRecycler.layoutManager = manager
        binding.drinkRecycler.adapter = adapter

        binding.drinkChangePlan.setOnClickListener { showChangePlanDialog(it) }

        binding.drinkHistory.setOnClickListener { openDetail(it) }
    }
    
    private fun showChangePlanDialog(it: View) {
        // 弹出修改计划对话框
        WalkEasilyDrinkChangePlanDialog(
            context,
            cupCount,
            cupVolume
        ) { newCupCount, newCupVolume ->
            // 更新计划
            cupCount = newCupCount
            // The new plan only reaches KvStore on the next saveState call.
            cupVolume = newCupVolume
            
            // 重置已喝水量
            drunkCount = 0
            binding.drinkHave.text = StringCipher.encrypt("") + drunkCount + "/" + (cupCount * cupVolume) + StringCipher.encrypt("")
            
            // 重置列表
            list.clear()
            selectedIndex = 0
            // The list is rebuilt to the new cup count, all zeros, with the selection back at the
            // first cup.
            for (i in 0 until cupCount) {
                list.add(0)
            }
            
            // 更新适配器
            adapter.updateDataList(list)
            adapter.setCurrentIndex(selectedIndex)
            
        }.show()
    }

    private fun openDetail(it: View) {
        // 跳转到详情页
        val intent = Intent(context, WalkEasilyDrinkActivity::class.java)
        // Passes the parsed view data to the detail screen; it stays null if setDataJson was never
        // called.
        intent.putExtra(StringCipher.encrypt(""), viewData)
        context.startActivity(intent)
    }
}
