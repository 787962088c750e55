/*
 * Shows a row of seven per-day step progress bars that ends on endDate. When the view is attached
 * or the end date changes, fillTimestamps maps each bar position 0..6 to a day start, and
 * updateProgress then reads the day records and targets from the viewmodel to set each bar's
 * label, fill and color. Bars find their day through their position in progressBindings, so the
 * order day1..day7 must stay oldest to newest. A click recolors every bar, highlights the tapped
 * one and passes its day start to the caller.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrerix.component.util.CalendarUtil
import com.torrerix.traffic.databinding.TrafficViewStepCountVerticalProgressBinding
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import java.util.Calendar
import unnamed.StringCipher
import unnamed.TimeUtils2

class StepCountGridProgressView : FrameLayout {
    val binding =
        TrafficViewStepCountVerticalProgressBinding.inflate(LayoutInflater.from(context))
    /**
     * mutableSetOf keeps insertion order, so forEachIndexed and indexOf give day1 index 0 through
     * day7 index 6, matching the keys in timestamps.
     */
    private val progressBindings = mutableSetOf(
        binding.day1,
        binding.day2,
        binding.day3,
        binding.day4,
        binding.day5,
        binding.day6,
        binding.day7,
    )
    private var endDate = CalendarUtil.getStartOfDay(System.currentTimeMillis())
    /**
     * Keys 0..6 hold day starts; until it is filled, lookups fall back to the current time.
     */
    private val timestamps: MutableMap<Int, Long> = mutableMapOf()
    private val viewmodel = StepCountRecordViewmodel()
    private var color: Int = Color.parseColor(StringCipher.decode(""))

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?)
            : super(context, attributeSet) {
        addView(binding.root)
    }

    private fun formatDay(timestamp: Long): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = timestamp
        val day = cal.get(Calendar.DAY_OF_MONTH)
        return day.toString()
    }

    /**
     * Resets each bar against the whole target stepCounts[2]: a day whose raw count reaches it
     * gets the highlight color, otherwise the configured color.
     */
    private fun updateColors() {
        val map = viewmodel.getCalendarRecords(context)
        val stepCounts = viewmodel.getTypeTargetMap(context)
        val stepCount = stepCounts[2]
        progressBindings.forEachIndexed { index, progressBinding ->
            val timestamp = timestamps[index] ?: System.currentTimeMillis()
            val stepCountRecord = map[timestamp]
            val recordCount = stepCountRecord?.stepCount ?: 0
            // The !! throws if the target map has no entry for key 2.
            if (recordCount >= stepCount!!) {
                progressBinding.progress.setPgColor(Color.parseColor(StringCipher.decode("")))
            } else {
                progressBinding.progress.setPgColor(color)
            }
        }
    }

    // Fills the seven day starts that end with endDate, oldest first.
    private fun fillTimestamps() {
        // Example: endDate at the start of the 10th gives a start on the 4th, so the bars cover
        // the 4th through the 10th.
        val now = endDate - (6 * 24 * 3600 * 1000L)
        val start = CalendarUtil.getStartOfDay(now)
        for (i in 0..6) {
            val timestamp = start + 24 * 3600 * 1000L * i
            // Normalizing each sum keeps the key equal to the day-start keys that map[timestamp]
            // needs for an exact match.
            timestamps[i] = CalendarUtil.getStartOfDay(timestamp)
        }
        updateProgress()
    }

    private fun updateProgress() {
        val map = viewmodel.getCalendarRecords(context)
        val stepCounts = viewmodel.getTypeTargetMap(context)
        val stepCount = stepCounts[2]
        progressBindings.forEachIndexed { index, progressBinding ->
            val timestamp = timestamps[index] ?: System.currentTimeMillis()
            val maxDayOfMonth = TimeUtils2.maxDayOfMonth(timestamp)
            // The target is spread over the days in the bar's month, e.g. 300000 in a 30-day month
            // gives 10000 per day.
            val averageStepCount = stepCount!!.toFloat() / maxDayOfMonth
            val stepCountRecord = map[timestamp]
            val flow = stepCountRecord?.stepCount ?: 0
            // Today's bar gets a fixed label instead of its day-of-month number.
            val date = if (CalendarUtil.getStartOfDay(System.currentTimeMillis()) == timestamp) {
                StringCipher.decode("")
            } else {
                formatDay(timestamp)
            }

            progressBinding.date.text = date

            // Example: 5000 steps against a 10000 share gives 0.5, while 12000 gives 1.2, which is
            // capped at 1 and so takes the highlight color.
            var progress = flow / averageStepCount
            if (progress > 1f) progress = 1f
            progressBinding.progress.progress = progress

            if (progress == 1f) {
                progressBinding.progress.setPgColor(Color.parseColor(StringCipher.decode("")))
            } else {
                progressBinding.progress.setPgColor(color)
            }

            progressBinding.number.text = "${flow.toInt()}"
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Filling on attach lets the bars show data without a setEndDate call.
        fillTimestamps()
    }

    /**
     * Bar colors are applied only in updateProgress and updateColors, so a new color shows on the
     * next refill or click.
     */
    fun setColor(mColor: String) {
        color = Color.parseColor(mColor)
        invalidate()
    }

    /**
     * Refills and redraws all seven bars for the new range at once.
     */
    fun setEndDate(date: Long) {
        endDate = date
        fillTimestamps()
    }

    /**
     * Each click first resets every bar, then paints the tapped one, so only one bar looks
     * selected; an unfilled timestamp falls back to the current time.
     */
    fun setOnItemClickListener(callback: (Long) -> Unit) {
        progressBindings.forEach { progressBinding ->
            progressBinding.root.setOnClickListener {
                updateColors()
                progressBinding.progress.setPgColor(Color.parseColor(StringCipher.decode("")))
                val timestamp = timestamps[progressBindings.indexOf(progressBinding)]
                callback.invoke(timestamp ?: System.currentTimeMillis())
            }
        }
    }
}
