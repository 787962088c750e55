/*
 * Shows one dice cell per item, using the item's number as the dice's point count, with a stroke
 * view tinted from the shared theme colour and hidden on every bind. Fill events from a cell's
 * dice go out through filledCallback with the holder's position at that moment. Stay-time reports
 * enter through reportStayTime and reach the listener set by setOnStayTimeRecordedListener. The
 * view data passed in is kept for the adapter's life and returned by getViewData.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.databinding.EducationItemRhythmPractice1Binding
import com.torrerix.education.view.DiceView

/**
 * 第一类骰子 Adapter
 *
 * 视图规范：
 *   - 骰子 dice：点数按 item 赋值
 *   - 描边 stroke：color 由 viewData.themeColor 决定，不做硬编码
 */
class RhythmPracticeAdapter1(
    private val viewData: RhythmPracticeViewData
) : BaseQuickAdapter<Any, RhythmPracticeAdapter1.ViewHolder>(R.layout.education_item_rhythm_practice1) {

    /** 停留记录回调 */
    private var onStayTimeRecorded: OnStayTimeRecordedListener? = null

    /** 点数回调：(adapterPos, filledCount) */
    var filledCallback: ((adapterPos: Int, filledCount: Int) -> Unit)? = null

    // ── ViewHolder ────────────────────────────────────────────────────

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemRhythmPractice1Binding.bind(view)
    }

    interface OnStayTimeRecordedListener {
        fun onStayTime(holder: ViewHolder, position: Int, stayTime: Long)
    }

    override fun convert(holder: ViewHolder, item: Any) {
        // A non-Number item throws ClassCastException here, and a fractional value is truncated,
        // so 3.9 binds 3 points.
        bindDots(holder, (item as Number).toInt())
    }

    fun getViewData(): RhythmPracticeViewData = viewData

    /**
     * 上报停留记录
     */
    fun reportStayTime(holder: ViewHolder, position: Int, stayTime: Long) {
        onStayTimeRecorded?.onStayTime(holder, position, stayTime)
        // The tag is restamped only after the listener has run, so the listener still sees the
        // previous start time on the view.
        holder.itemView.setTag(R.id.tag_stroke_start_time, System.currentTimeMillis())
    }

    fun bindDots(holder: ViewHolder, dotCount: Int) {

        holder.binding.dice.pointCount = dotCount

        // 1. 描边：themeColor
        holder.binding.stroke.apply {
            // parseColor throws IllegalArgumentException for a malformed themeColor.
            setStrokeColor(Color.parseColor(viewData.themeColor))
            visibility = View.INVISIBLE  // 初始隐藏
        }

        // 先清除复用时残留的监听
        holder.binding.dice.setOnDotFilledListener(null)
        holder.binding.dice.setOnDotFilledListener(object :
            DiceView.OnDotFilledListener {
            override fun onDotFilled(
                currentFilledCount: Int,
            ) {
                filledCallback?.invoke(holder.layoutPosition, currentFilledCount)
            }
        })
    }

    fun setOnStayTimeRecordedListener(listener: OnStayTimeRecordedListener) {
        onStayTimeRecorded = listener
    }
}
