/*
 * Binds one plan record row and picks one of three display states in order: completed, overdue, or
 * still open. A non-zero planDate means completed. Otherwise the day of nowDate is compared with
 * today. Each branch sets visibility, alpha, enabled state and the date text itself, because
 * holders are reused and a row could otherwise keep another record's dimming or hidden views.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.R
import com.torrerix.education.data.ExcellencePlanData
import com.torrerix.education.databinding.EducationItemExcellencePlanBinding
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.StringCipher
import unnamed.TimeUtils2

class ExcellenceRecordAdapter :
    BaseQuickAdapter<ExcellencePlanData, ExcellenceRecordAdapter.RecordViewHolder>(R.layout.education_item_excellence_plan) {
    class RecordViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemExcellencePlanBinding.bind(view)
    }

    /**
     * Formats a millisecond timestamp with the default locale and time zone.
     */
    private fun formatDate(timestamp: Long): String {
        val date = Date(timestamp)
        val format = SimpleDateFormat(StringCipher.encrypt(""))  // 构造输出格式
        return format.format(date)  // 执行格式化
    }

    override fun convert(holder: RecordViewHolder, item: ExcellencePlanData) {
        // Every row loads the same fixed image into clickIv. Using the application context ties
        // the request to the app's lifecycle rather than the screen's.
        Glide
            .with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(holder.binding.clickIv)
        val binding = holder.binding
        binding.title.text = item.workName // 设计名称
        // 状态处理
        if (item.planDate != 0L) {
            // 计划完成即单个卓越计划完成
            binding.borderTv.visibility = View.INVISIBLE
            binding.group.visibility = View.VISIBLE
            binding.border.visibility = View.VISIBLE
            // 状态颜色
            when (item.type) {
                // The type value picks the status color, and only 0 to 3 are handled here.
                0 -> {
                    binding.clickTv.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                }

                1 -> {
                    binding.clickTv.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                }

                2 -> {
                    binding.clickTv.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                }

                3 -> {
                    binding.clickTv.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
                }
            }
            // 完成日期
            binding.dateState.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            // Shows the completion date, taken from planDate.
            binding.dateState.text =
                StringCipher.encrypt("") + formatDate(item.planDate)
            // 灰度显示
            binding.title.alpha = 0.5f
            binding.clickTv.alpha = 0.5f
            binding.clickIv.alpha = 0.5f
            binding.border.alpha = 0.5f
            binding.dateState.alpha = 0.5f
            // Returning here keeps the overdue and open checks from overriding the completed
            // layout.
            return
        }
        // 过期未完成
        if (CalendarUtil.getDayStart(item.nowDate) < CalendarUtil.getDayStart(System.currentTimeMillis())) {
            binding.border.visibility = View.INVISIBLE
            binding.borderTv.visibility = View.VISIBLE
            binding.group.visibility = View.INVISIBLE
            // Overdue rows cannot be tapped. The open branch re-enables clickTv because the holder
            // may be reused.
            binding.clickTv.isEnabled = false
            binding.title.alpha = 1f
            binding.clickTv.alpha = 1f
            binding.clickIv.alpha = 1f
            binding.border.alpha = 1f
            binding.dateState.alpha = 1f
            binding.dateState.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            val day = TimeUtils2
                .daysBetweenIgnoringTime(item.nowDate, System.currentTimeMillis())
            // A result of 0 is shown as 1, so an overdue row never shows zero days. The number is
            // followed by a fixed character.
            binding.dateState.text = (StringCipher.encrypt("") + (if (day != 0) day else 1) + '\u5929')

            return
        }
        // 未过期的计划
        else {
            binding.title.alpha = 1f
            binding.clickTv.alpha = 1f
            binding.clickIv.alpha = 1f
            binding.border.alpha = 1f
            binding.dateState.alpha = 1f
            binding.border.visibility = View.INVISIBLE
            binding.borderTv.visibility = View.VISIBLE
            binding.group.visibility = View.INVISIBLE
            binding.clickTv.isEnabled = true
            binding.dateState.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            // When nowDate and startData fall on the same day, the start is shown with
            // TimeUtils2.formatDateTimeSeconds; otherwise it is shown with formatDate.
            if (CalendarUtil.getDayStart(item.nowDate) == CalendarUtil.getDayStart(item.startData)) {
                binding.dateState.text = StringCipher.encrypt("") + TimeUtils2
                    .formatDateTimeSeconds(item.startData)
            } else {
                binding.dateState.text = StringCipher.encrypt("") + formatDate(item.startData)
            }
        }
    }
}
