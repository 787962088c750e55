/*
 * Renders one card per TitleCollectData: a styled title, an icon loaded by Glide from the item's
 * url, and the number of questions that examMap holds for the item's TitleType. The count text and
 * the start view share highlightColor, and setHighlightColor rebinds every row after changing it.
 * examMap is read only inside convert, so assigning a new map changes only rows bound later unless
 * the adapter is notified.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType
import com.torrerix.education.databinding.EducationItemTitleCollectExamBinding
import unnamed.StringCipher
import unnamed.applySpans

class TitleExamAdapter : BaseQuickAdapter<TitleCollectData, TitleExamAdapter.ExamViewHolder>(R.layout.education_item_title_collect_exam) {

    /**
     * The binding is built once per holder, so convert reuses it instead of looking up views on
     * every bind.
     */
    class ExamViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemTitleCollectExamBinding

        init {
            binding = EducationItemTitleCollectExamBinding.bind(view)
        }
    }

    /**
     * All rows share this color, so it is held on the adapter rather than on each item.
     */
    private var highlightColor: Int = Color.parseColor(StringCipher.encrypt(""))

    /**
     * Maps each title type to its questions; convert shows only the size of each list.
     */
    var examMap: Map<TitleType, List<ExamQuestion>> = LinkedHashMap()

    /**
     * Every bound row uses highlightColor, so all rows must be redrawn, not only one.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setHighlightColor(color: Int) {
        highlightColor = color
        notifyDataSetChanged()
    }

    override fun convert(holder: ExamViewHolder, item: TitleCollectData) {
        holder.binding.apply {
            title.applySpans(
                fullText = item.titleType.value,
                startChar = '(',
                endChar = ')',
                color = Color.parseColor(StringCipher.encrypt("")),
                sizeSp = 13
            )
            // A type missing from the map counts as an empty list and shows 0; a type mapped to
            // five questions shows "5".
            val cellSize = examMap[item.titleType].orEmpty().size
            totalNumber.text = "$cellSize"
            totalNumber.setTextColor(highlightColor)
            start.setBackgroundColor(highlightColor)
            // Loading through the application context ties the request to the application's
            // lifecycle instead of an Activity's.
            Glide.with(context.applicationContext).load(item.url).into(icon)
        }
    }
}
