/*
 * Shows one day's meal records and that day's intake against stored limits, with controls to move
 * between days. setDataJson parses the configuration into data, and onViewReady then binds
 * listeners and renders. Data set after onViewReady does not reach the meal layouts or the
 * colours. The selected day lives in viewmodel.currentDayLive; each change updates the date label,
 * copies the day into viewmodel.selectedDate and calls refreshRecords. refreshRecords reads the
 * stored limit and record maps through the viewmodel, fills three meal layouts and calls
 * updateProgress. The limit dialog stores a new limit for the current day, and the sync flag from
 * WalkTimeLiveDataHolder also triggers a refresh.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.EnjoyHealthActivity
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthBinding
import com.torrerix.traffic.dialog.EnjoyHealthDialog
import com.torrerix.traffic.dialog.EnjoyHealthLimitDialog
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import unnamed.StringCipher
import unnamed.TimeUtils2
import unnamed.WalkTimeLiveDataHolder

class EnjoyHealthView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent, so the init block must attach the root itself.
     */
    val binding = TrafficViewEnjoyHealthBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds default values until setDataJson replaces it. It is passed to the meal layouts and the
     * limit dialog, and serialized into every meal intent.
     */
    var data = BaseJsonViewData()
    val viewmodel = EnjoyHealthViewModel()


    init {
        addView(binding.root)
    }

    /**
     * bindListeners runs first so the day observer and default progress values exist before
     * loadImagesAndBind renders the records and applies the theme colours.
     */
    override fun onViewReady() {
        bindListeners()
        loadImagesAndBind()
    }

    override fun setViewJson(viewJson: String) {
    }

    /**
     * Blank input keeps the previous data, and non-blank input replaces the whole object.
     */
    override fun setDataJson(dataJson: String) {
        if (!dataJson.isBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun onResume() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onClear() {
    }

    override fun onRelease() {
    }

    private fun bindListeners() {
        binding.back.setOnClickListener {
            viewmodel.previousDay()
        }
        binding.up.setOnClickListener {
            viewmodel.nextDay()
        }
        // Days are compared with getDay00TimeLong and used as map keys, so each value must be a
        // start-of-day timestamp. selectedDate is assigned before refreshRecords because the
        // record lookups read selectedDate, while the limit lookups read currentDayLive; this
        // observer keeps the two equal.
        viewmodel.currentDayLive.observe(this) { it ->
            if (it == CalendarUtil.getDay00TimeLong(System.currentTimeMillis())) {
                binding.date.text = StringCipher.encrypt("")
            } else {
                binding.date.text = TimeUtils2.formatDateShort(it)
            }
            viewmodel.selectedDate = it
            refreshRecords()
        }
        // Each meal entry starts EnjoyHealthActivity with the serialized data, a meal type and the
        // current day. Types 0, 1 and 2 match the filters in refreshRecords.
        binding.morningFood.setOnClickListener {
            val intent = Intent(context, EnjoyHealthActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), Gson().toJson(data)) // 将数据转换为json字符串
            intent.putExtra(StringCipher.encrypt(""), 0) // 将ID传递给新界面
            intent.putExtra(StringCipher.encrypt(""), viewmodel.currentDayLive.value)
            context.startActivity(intent)
        }
        binding.lunchFood.setOnClickListener {

            val intent = Intent(context, EnjoyHealthActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), Gson().toJson(data)) // 将数据转换为json字符串
            intent.putExtra(StringCipher.encrypt(""), 1) // 将ID传递给新界面
            intent.putExtra(StringCipher.encrypt(""), viewmodel.currentDayLive.value)
            context.startActivity(intent)
        }
        binding.nightFood.setOnClickListener {
            val intent = Intent(context, EnjoyHealthActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), Gson().toJson(data)) // 将数据转换为json字符串
            intent.putExtra(StringCipher.encrypt(""), 2) // 将ID传递给新界面
            intent.putExtra(StringCipher.encrypt(""), viewmodel.currentDayLive.value)
            context.startActivity(intent)
        }

        // These maxima of 170, 70 and 45 with zero consumed are only initial values;
        // updateProgress overwrites them with the stored limits for the day.
        binding.cProgress.setTitle(StringCipher.encrypt(""))
        binding.cProgress.setMax(170)
        binding.cProgress.setConsume(0)
        binding.proteinProgress.setTitle(StringCipher.encrypt(""))
        binding.proteinProgress.setMax(70)
        binding.proteinProgress.setConsume(0)
        binding.fatProgress.setTitle(StringCipher.encrypt(""))
        binding.fatProgress.setMax(45)
        binding.fatProgress.setConsume(0)

        // The arc begins at 240 degrees and spans 240 degrees.
        binding.progress.startAngle = 240f
        binding.progress.sweepAngle = 240f

        binding.consumeTotal.text = StringCipher.encrypt("")
        binding.limitToday.text = StringCipher.encrypt("")

        binding.progress.setOnClickListener(){


            // The dialog opens with the selected day's limit. Its callback applies the new maxima
            // at once and keeps the limit in limitData. It also writes the limit into the stored
            // map under the current day, replacing any earlier entry, then redraws. The !! throws
            // if currentDayLive has no value.
            val enjoyHealthLimitDialog = EnjoyHealthLimitDialog(context,data.themeColor,viewmodel.getLimitForSelectedDate(context)){
                binding.cProgress.setMax(it.c)
                binding.proteinProgress.setMax(it.protein)
                binding.fatProgress.setMax(it.fat)
                binding.limitToday.text = "${StringCipher.encrypt("")}${it.car}"
                viewmodel.limitData = it

                // 3) 读取并更新限额表
                val map = viewmodel.loadLimitMap(context)
                // 3.2 更新键值条目
                map.put(viewmodel.currentDayLive.value!!, it)
                viewmodel.saveLimitMap(map, context)

                refreshRecords()
            }
            enjoyHealthLimitDialog.show()
        }
        binding.date.setOnClickListener(){
            // The label is set here directly. postValue delivers the day later on the main thread,
            // and the observer then sets selectedDate and refreshes.
            val enjoyHealthDialog = EnjoyHealthDialog(context,viewmodel.selectedDate,this){
                if (it == CalendarUtil.getDay00TimeLong(System.currentTimeMillis())) {
                    binding.date.text = StringCipher.encrypt("")
                } else {
                    binding.date.text = TimeUtils2.formatDateShort(it)
                }
                viewmodel.currentDayLive.postValue(it)


            }
            enjoyHealthDialog.show()
        }
        // Every emission refreshes the records, whether the flag is true or false.
        WalkTimeLiveDataHolder.syncing.observe(this) { value: Boolean ->

            refreshRecords()
        }

    }

    /**
     * Glide requests use the application context, so they follow the application lifecycle rather
     * than this view's host.
     */
    private fun loadImagesAndBind() {
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.lunchIcon)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.morningIcon)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.nightIcon)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.up)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.back)
        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(binding.nullIv)
        binding.morningLayout.setViewData(data)
        binding.lunchLayout.setViewData(data)
        binding.nightLayout.setViewData(data)

        binding.morningLayout.setTitle(StringCipher.encrypt(""))
        binding.lunchLayout.setTitle(StringCipher.encrypt(""))
        binding.nightLayout.setTitle(StringCipher.encrypt(""))

        binding.morningLayout.setImgUrl(StringCipher.encrypt(""))
        binding.lunchLayout.setImgUrl(StringCipher.encrypt(""))
        binding.nightLayout.setImgUrl(StringCipher.encrypt(""))
        refreshRecords()

        // Color.parseColor throws IllegalArgumentException if themeColor is not a colour string it
        // recognises.
        binding.cProgress.setProgressColor(android.graphics.Color.parseColor(data.themeColor))
        binding.proteinProgress.setProgressColor(android.graphics.Color.parseColor(data.themeColor))
        binding.fatProgress.setProgressColor(android.graphics.Color.parseColor(data.themeColor))
        binding.progress.setFgColor(android.graphics.Color.parseColor(data.themeColor))
    }

    /**
     * Limits are looked up by currentDayLive.value and records by selectedDate. The two keys agree
     * only after the day observer has run.
     */
    private fun refreshRecords() {
        // 1) 读取“当天的限额”（若无，先写入默认值）
        val limitMap = viewmodel.loadLimitMap(context)
        // Makes sure a limit entry exists for the day, so later reads and the limit dialog's
        // update work on a stored entry.
        if (!limitMap.containsKey(viewmodel.currentDayLive.value)) {
            limitMap[viewmodel.currentDayLive.value!!] = viewmodel.getLimitForSelectedDate(context)
            viewmodel.saveLimitMap(limitMap, context)
        }

        // 2) 读取全部数据（Map<day00TimeLong, List<EnjoyHealthData>>）
        val allMap = viewmodel.loadHealthDataMap(context)

        // 3) 读取当天的饮食记录列表
        val dayList = allMap[viewmodel.selectedDate]
        // 4) 按类型分组（0=早餐，1=午餐，2=晚餐）
        val morningList = dayList?.filter { it.type == 0 }
        // Records with any type other than 0, 1 or 2 appear in no layout, but updateProgress still
        // adds them to the totals.
        val lunchList = dayList?.filter { it.type == 1 }
        val nightList = dayList?.filter { it.type == 2 }

            // Each layout receives the day before its list, even when it is then hidden.
            binding.morningLayout.date = viewmodel.selectedDate
            binding.lunchLayout.date = viewmodel.selectedDate
            binding.nightLayout.date = viewmodel.selectedDate

            // 5) 各自绑定到对应的 layout，仅在 list 非空时显示
            if (!morningList.isNullOrEmpty()) {
                binding.morningLayout.setListView(morningList.toMutableList())
                binding.morningLayout.visibility = View.VISIBLE
            } else {
                binding.morningLayout.visibility = View.GONE
            }

            if (!lunchList.isNullOrEmpty()) {
                binding.lunchLayout.setListView(lunchList.toMutableList())
                binding.lunchLayout.visibility = View.VISIBLE
            } else {
                binding.lunchLayout.visibility = View.GONE
            }

            if (!nightList.isNullOrEmpty()) {
                binding.nightLayout.setListView(nightList.toMutableList())
                binding.nightLayout.visibility = View.VISIBLE
            } else {
                binding.nightLayout.visibility = View.GONE
            }

            // 6) 重新计算并更新进度 & 已摄入 / 总限额
               updateProgress()

        // 7) 若当天列表为空或 null，切换到未记录状态
        if (dayList.isNullOrEmpty()){
            // The group is shown only when the day has no records at all, including when the day
            // is missing from the map.
            binding.group.visibility = View.VISIBLE
        }else{
            binding.group.visibility = View.GONE
        }

    }

    /**
     * Sums the four values over every record of selectedDate; a day without records gives zeros.
     * It then sets the bars to the stored limits and the sums.
     */
    private fun updateProgress() {
        // —— 重新计算所选日期已摄入，并更新限额区显示 ——
        // 1) 取所有原始数据
        val allMap = viewmodel.loadHealthDataMap(context)
        var sumC = 0
        var sumProtein = 0
        var sumFat = 0
        var sumCar = 0
        // 遍历遍历并相加
        allMap[viewmodel.selectedDate]?.forEach {
                sumC += it.c
                sumProtein += it.protein
                sumFat += it.fat
                sumCar += it.car
        }

        // 3) 读出当天限额
        val limit = viewmodel.getLimitForSelectedDate(context)
        // 更新限额区
        binding.limitToday.text = "${StringCipher.encrypt("")}${limit.car}"
        binding.cProgress.setMax(limit.c)
        binding.proteinProgress.setMax(limit.protein)
        binding.fatProgress.setMax(limit.fat)

        binding.cProgress.setConsume(sumC)
        binding.proteinProgress.setConsume(sumProtein)
        binding.fatProgress.setConsume(sumFat)

        // 4) 计算进度百分比
        val car = (sumCar.toFloat() / limit.car.toFloat())

        Log.d(StringCipher.encrypt(""), "${limit.car}")
        // The remaining amount never goes below zero. For example, 2300 consumed against 2000
        // shows "0", and 1500 against 2000 shows "500".
        if ((limit.car - sumCar) >= 0){
            binding.consumeTotal.text = "${limit.car - sumCar}"
        }else{
            binding.consumeTotal.text = "0"
        }

        // Ratios above 1 are clamped, so 2500 against 2000 (1.25) draws a full arc.
        if (car > 1){
            binding.progress.setProgress(1f)
        }else{
            binding.progress.setProgress(car)
        }

    }

}
