/*
 * Shows a daily intake card with three labeled bars and one arc, filled from the per-day health
 * records and limits that EnjoyHealthViewModel supplies. Configuration arrives as JSON through
 * setDataJson. initLayout then wires the click handlers and LiveData observers before updateView
 * applies the theme color and runs the first refreshToday. Every refresh resets the selected date
 * to today, sums today's records and rewrites the maxima, the consumed values, the remaining
 * figure and the arc. Tapping the card opens EnjoyHealthViewActivity with the current data
 * serialized back to JSON, and the two header buttons step the view model's date back or forward.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.component.view.JsonBaseView
import com.torrerix.traffic.activity.EnjoyHealthViewActivity
import com.torrerix.traffic.databinding.TrafficViewEnjoyHealthEntryBinding
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.StringCipher
import unnamed.ThemeApplier2
import unnamed.WalkTimeLiveDataHolder

class EnjoyHealthEntryView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null
) : JsonBaseView(context, attributeSet) {

    val binding = TrafficViewEnjoyHealthEntryBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds a default-constructed BaseJsonViewData until setDataJson receives non-blank JSON;
     * updateView reads themeColor from it.
     */
    var data = BaseJsonViewData()

    override fun setDataJson(dataJson: String) {
        // Blank input keeps whatever data was set before, so a later blank call does not reset the
        // configuration.
        if (dataJson.isNotBlank()) {
            data = Gson().fromJson(dataJson, BaseJsonViewData::class.java)
        }
    }

    override fun setViewJson(viewJson: String) {
    }

    private fun updateView() {
        //load icon
        Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(binding.up)

        refreshToday()
        //主题
        binding.cProgress.setProgressColor(Color.parseColor(data.themeColor))
        // Color.parseColor throws IllegalArgumentException when themeColor is not a recognised
        // color string, so one bad value aborts the remaining theming and the date assignment
        // below.
        binding.proteinProgress.setProgressColor(Color.parseColor(data.themeColor))
        binding.fatProgress.setProgressColor(Color.parseColor(data.themeColor))
        binding.progress.setFgColor(Color.parseColor(data.themeColor))
        ThemeApplier2.apply(data, binding.root)

        viewmodel.selectedDate = CalendarUtil.formatDate(System.currentTimeMillis())
    }

    override fun setDataListJson(dataListJson: String) {
    }

    companion object {
        @SensorsDataInstrumented
        private fun onAddClick(view: EnjoyHealthEntryView, v: View) {
            // Bound to the back button, this moves the view model's date one day earlier but does
            // not redraw anything itself; the click is reported to the analytics helper after the
            // action.
            view.viewmodel.previousDay()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        @SensorsDataInstrumented
        private fun onSaveClick(view: EnjoyHealthEntryView, v: View) {
            view.viewmodel.nextDay()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        /**
         * Both observers ignore the emitted flag, so any emission, including null, triggers a full
         * refresh.
         */
        private fun onDataChanged(view: EnjoyHealthEntryView, syncing: Boolean?) {
            view.refreshToday()
        }

        private fun onStateChanged(view: EnjoyHealthEntryView, syncing: Boolean?) {
            view.refreshToday()
        }

        @SensorsDataInstrumented
        private fun startDetailActivity(view: EnjoyHealthEntryView, v: View) {
            val intent = Intent(view.context, EnjoyHealthViewActivity::class.java)
            // The whole data object is serialized, so the detail screen receives the same
            // configuration this card was built from.
            intent.putExtra(StringCipher.encrypt(""), Gson().toJson(view.data))
            view.context.startActivity(intent)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    override fun onRecycle() {
    }

    override fun onResume() {
    }

    override fun onCleared() {
    }

    /**
     * Kotlin runs initializers in declaration order, so binding, data and viewmodel all exist by
     * the time init adds the layout.
     */
    val viewmodel = EnjoyHealthViewModel()

    init {
        addView(binding.root)
    }

    /**
     * Listeners and placeholder values are set first; updateView then immediately replaces the
     * placeholder maxima 170, 70 and 45 through refreshToday.
     */
    override fun initLayout() {
        initEntryViews()
        updateView()
    }

    private fun updateProgress() {
        // Records are looked up by today's formatted date, not by selectedDate. If no entry
        // exists, the list is null and all totals stay 0.
        val list = viewmodel.loadHealthDataMap(context)[CalendarUtil.formatDate(System.currentTimeMillis())]
        var totalIntake = 0
        var totalC = 0
        var totalProtein = 0
        var totalFat = 0

        // Each bar gets the sum of its own field under a differently named local: totalIntake
        // holds c, totalC holds protein, totalProtein holds fat, and totalFat holds car.
        list?.forEach { data ->
            totalIntake += data.c
            totalC += data.protein
            totalProtein += data.fat
            totalFat += data.car
        }

        // Limits come from the selected date, which refreshToday has just set to today.
        val limitData = viewmodel.getLimitForSelectedDate(context)
        binding .limitToday.setText(StringCipher.encrypt("") + limitData.car)
        binding .cProgress.setMax(limitData.c)
        binding .proteinProgress.setMax(limitData.protein)
        binding .fatProgress.setMax(limitData.fat)
        binding . cProgress.setConsume(totalIntake)
        binding .proteinProgress.setConsume(totalC)
        binding .fatProgress.setConsume(totalProtein)

        // For example, a car limit of 2000 with 2300 eaten gives p = 1.15, clamped to 1, and
        // remain = -300, shown as 0. A car limit of 0 yields NaN or infinity, and both fail p <=
        // 1, so the arc shows full.
        val p = totalFat.toFloat() / limitData.car
        Log.d(StringCipher.encrypt(""),""+limitData.car)
        val remain = limitData.car - totalFat
        binding .consumeTopTv.setText("${if (remain >= 0) remain else 0}")
        binding .progress.setProgress(if (p <= 1) p else 1f)
    }


    private fun refreshToday() {
        viewmodel.selectedDate = CalendarUtil.formatDate(System.currentTimeMillis())
        updateProgress()
    }


    private fun initEntryViews() {
        binding .back.setOnClickListener {
            onAddClick(this, it)
        }
        binding .up.setOnClickListener {
            onSaveClick(this, it)
        }
        binding .cProgress.setTitle(StringCipher.encrypt(""))
        binding .cProgress.setMax(170)
        binding .cProgress.setConsume(0)

        binding .proteinProgress.setTitle(StringCipher.encrypt(""))
        binding .proteinProgress.setMax(70)
        binding .proteinProgress.setConsume(0)

        binding .fatProgress.setTitle(StringCipher.encrypt(""))
        binding .fatProgress.setMax(45)
        binding .fatProgress.setConsume(0)

        binding .progress.startAngle = 240f
        binding .progress.sweepAngle = 240f

        binding .consumeTopTv.setText(StringCipher.encrypt(""))
        binding .limitToday.setText(StringCipher.encrypt(""))
        // Observed with this view as the owner; syncing and loading both lead to refreshToday.
        WalkTimeLiveDataHolder.syncing.observe(this) {
            onDataChanged(this, it)
        }

        binding.root.setOnClickListener {
            startDetailActivity(this, it)
        }

        WalkTimeLiveDataHolder.loading.observe(this) {
            onStateChanged(this, it)
        }
    }
}
