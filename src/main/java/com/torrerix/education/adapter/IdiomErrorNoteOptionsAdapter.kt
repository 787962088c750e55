/*
 * Shows answer options as rows lettered from their position and tracks one highlighted row.
 * Callers move the highlight through selectPosition and clearSelection, and each call redraws the
 * affected row. When a row is bound, convert compares its position with the stored selection and
 * paints it in the theme color or leaves it transparent.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding
import unnamed.StringCipher

class IdiomErrorNoteOptionsAdapter(val viewData: KnowledgeParkourViewData)
    : BaseQuickAdapter<String, IdiomErrorNoteOptionsAdapter.ViewHolder>(R.layout.education_item_zhuang_yuan_answer_option) {

    /**
     * Position of the highlighted row, or -1 when none is highlighted.
     */
    private var selectedPosition = -1

    /**
     * The stored position is reset before the redraw, so the old row rebinds as unselected.
     */
    fun clearSelection() {
        val previousPosition = selectedPosition
        selectedPosition = -1
        notifyItemChanged(previousPosition)
    }

    /**
     * Stores the position and redraws only that row.
     */
    fun selectPosition(position: Int) {
        selectedPosition = position
        notifyItemChanged(position)
    }

    override fun convert(holder: ViewHolder, item: String) {
        // Option letter (A, B, C, ...) from the item's position, followed by the option text
        holder.binding.option.text = "${'A' + holder.layoutPosition}" + StringCipher.decode("") + item
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid color
        // string. Container and border share one color, so an unselected row shows neither fill
        // nor stroke.
        val color = if (holder.layoutPosition == selectedPosition) Color.parseColor(viewData.themeColor) else Color.TRANSPARENT
        holder.binding.container.setBackgroundColor(color)
        holder.binding.border.setStrokeColor(color)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemZhuangYuanAnswerOptionBinding = EducationItemZhuangYuanAnswerOptionBinding.bind(view)
    }
}
