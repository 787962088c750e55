/*
 * Shows a plan screen made of a calendar-style plan layout, an add button and four typed plan
 * panels, styled from a JSON string that Gson parses into ExcellencePlanViewData. The viewmodel
 * holds the selected date shared by the listeners, dialogs and the LiveData observer. A posted
 * date reaches the observer, which reloads all four panels. onInit wires the listeners and then
 * applies the styling, so data must already be set when it runs.
 */
package com.torrerix.education.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.gson.Gson
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.ExcellencePlanViewData
import com.torrerix.education.databinding.EducationViewExcellencePlanBinding
import com.torrerix.education.dialog.ExcellenceAddDialog
import com.torrerix.education.dialog.ExcellenceCalendarDialog
import com.torrerix.education.viewmodel.ExcellenceViewmodel
import unnamed.StringCipher

class ExcellencePlanView : JsonBaseView {
    /**
     * Inflated at property initialisation; its root is attached only in the two-argument
     * constructor, which every construction path passes through.
     */
    val binding =
        EducationViewExcellencePlanBinding.inflateExcellencePlan(LayoutInflater.from(context))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        addView(binding.root)
    }

    val viewmodel = ExcellenceViewmodel()
    override fun setDataJson(dataJson: String) {
        // A blank string keeps the current data. Otherwise the parsed object replaces it, but
        // nothing is redrawn here, so the new values show only when bindPlan next runs.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, ExcellencePlanViewData::class.java)
        }
    }


    var data = ExcellencePlanViewData()
        set(value) {
            field = value
        }

    override fun setDataListJson(dataListJson: String) {
        //列表数据 不需要

    }

    override fun setViewJson(viewJson: String) {
        //样式的数据 不需要

    }

    override fun release() {

    }

    override fun refresh() {

    }

    /**
     * Each panel gets its index 0 to 3 as the type label, an image URL that becomes an empty
     * string when null, and the records for the currently selected date.
     */
    private fun bindPlan() {
        binding.type1
            .setTypeLabel(0)
            .setTitleBottomColor(Color.parseColor(StringCipher.decrypt("")))
            .loadImage(data.type1 ?: "")
            .loadRecordsForDate(viewmodel.getSelectedDate())

        binding.type2
            .setTypeLabel(1)
            .setTitleBottomColor(Color.parseColor(StringCipher.decrypt("")))
            .loadImage(data.type2 ?: "")
            .loadRecordsForDate(viewmodel.getSelectedDate())

        binding.type3
            .setTypeLabel(2)
            .setTitleBottomColor(Color.parseColor(StringCipher.decrypt("")))
            .loadImage(data.type3 ?: "")
            .loadRecordsForDate(viewmodel.getSelectedDate())

        binding.type4
            .setTypeLabel(3)
            .setTitleBottomColor(Color.parseColor(StringCipher.decrypt("")))
            .loadImage(data.type4 ?: "")
            .loadRecordsForDate(viewmodel.getSelectedDate())

        // Color.parseColor throws IllegalArgumentException when themeColor cannot be parsed.
        binding.planLayout.setButtonColor(Color.parseColor(data.themeColor))
        binding.addPlan.setBgColor(Color.parseColor(data.themeColor))
        // A background image wins over a gradient; the gradient is used only when both colours are
        // non-blank, and otherwise no background is set.
        if (data.bgImgUrl.isNotBlank()) {
            binding.planLayout.setBgUrl(data.bgImgUrl)
            binding.type1.setBackgroundImage(data.bgImgUrl)
            binding.type2.setBackgroundImage(data.bgImgUrl)
            binding.type3.setBackgroundImage(data.bgImgUrl)
            binding.type4.setBackgroundImage(data.bgImgUrl)
        } else if (data.bgColorStart.isNotBlank() && data.bgColorEnd.isNotBlank()) {
            binding.planLayout.setGradientBackground(data.bgColorStart, data.bgColorEnd)
            binding.type1.setGradientBackground(data.bgColorStart, data.bgColorEnd)
            binding.type2.setGradientBackground(data.bgColorStart, data.bgColorEnd)
            binding.type3.setGradientBackground(data.bgColorStart, data.bgColorEnd)
            binding.type4.setGradientBackground(data.bgColorStart, data.bgColorEnd)
        }
    }


    private fun initContentView() {
        // Posting the date lets the observer below reload the panels.
        binding.planLayout.setItemCalendarClickListener {
            viewmodel.postSelectedDate(it.date)
        }
        binding.planLayout.setRollBackClickListener {
            // The callback moves the displayed date and reloads the panels itself rather than
            // relying on the observer.
            ExcellenceCalendarDialog(
                context,
                viewmodel.getSelectedDate(),
                this,
                data.themeColor
            ) { date ->
                viewmodel.setSelectedDate(date)
                binding.planLayout.showDate(viewmodel.getSelectedDate())
                setDateData(date)
            }.show()
        }
        binding.planLayout.setBackTodayClickListener {
            // The start of today in milliseconds is both shown and posted, so the panels reload
            // through the observer.
            CalendarUtil.getDayStart(System.currentTimeMillis()).also {
                binding.planLayout.showDate(it)
                viewmodel.postSelectedDate(it)
            }
        }

        // The view is the lifecycle owner, and every posted date reloads all four panels.
        viewmodel.getDateLiveData().observe(this) { date ->
            setDateData(date)
        }

        binding.addPlan.setOnClickListener {
            ExcellenceAddDialog(context, data.themeColor) { plan ->
                plan.nowDate = viewmodel.getSelectedDate()
                viewmodel.savePlan(plan, viewmodel.getSelectedDate(), context)
                viewmodel.postSelectedDate(viewmodel.getSelectedDate())
            }.show()
        }

    }

    private fun setDateData(date: Long) {
        binding.type1.loadRecordsForDate(date)
        binding.type2.loadRecordsForDate(date)
        binding.type3.loadRecordsForDate(date)
        binding.type4.loadRecordsForDate(date)
    }

    override fun clearData() {

    }

    override fun onInit() {
        // Listeners are wired before bindPlan, which reads data for images, colours and
        // backgrounds.
        initContentView()
        bindPlan()
    }
}
