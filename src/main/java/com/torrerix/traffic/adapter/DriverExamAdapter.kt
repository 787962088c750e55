/*
 * Binds each DriverExam record to one row of the exam-grade list through a view binding created
 * once per holder, showing a pass or fail badge chosen from the score plus the record's wrong
 * count, date, score and not-answered count as text.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.DriverExam
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficItemExamGradeBinding
import unnamed.StringCipher

class DriverExamAdapter : BaseQuickAdapter<DriverExam, DriverExamAdapter.ExamViewHolder>(R.layout.traffic_item_exam_grade) {
    class ExamViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficItemExamGradeBinding.bind(view)
    }

    override fun convert(holder: ExamViewHolder, item: DriverExam) {
        // The score string is parsed as an integer, so it must hold digits only; 90 or more picks
        // the first badge style, so "90" lands here and "89" falls to the else branch.
        if (item.score.toInt() >= 90) {
            holder.binding.itemGradePass.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            holder.binding.itemGradePass.text = StringCipher.decrypt("")
        } else {
            holder.binding.itemGradePass.setBackgroundColor(Color.parseColor(StringCipher.decrypt("")))
            holder.binding.itemGradePass.text = StringCipher.decrypt("")
        }
        holder.binding.itemGradeFail.text = item.wrong
        holder.binding.itemGradeDate.text = item.date
        holder.binding.itemGradeScore.text = item.score
        holder.binding.itemGradeCount.text = item.noneDo
    }

}
