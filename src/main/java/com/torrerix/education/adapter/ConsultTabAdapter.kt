/*
 * Renders tab labels and shows an indicator view on the row whose layout position equals
 * selectedPosition; setSelectedPosition and setIndicatorColor each store new state and then rebind
 * every row, so the highlight and its color change only through these setters.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemConsultTabBinding
import unnamed.StringCipher

class ConsultTabAdapter :
    BaseQuickAdapter<String, ConsultTabAdapter.ConsultViewHolder>(R.layout.education_item_consult_tab) {

    private var selectedPosition = 0
    private var indicatorColor = Color.parseColor(StringCipher.encrypt(""))

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ConsultViewHolder, item: String) {
        with(holder.binding) {
            // The indicator color is reapplied on every bind so a change made by setIndicatorColor
            // also reaches recycled rows.
            select.setBackgroundColor(indicatorColor)
            if (holder.layoutPosition == selectedPosition) {
                text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                select.isVisible = true
            } else {
                text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                // Invisible rather than gone keeps unselected tabs the same size as the selected
                // one.
                select.isInvisible = true
            }
            text.text = item
        }
    }

    fun setIndicatorColor(color: Int) {
        indicatorColor = color
        notifyDataSetChanged()
    }

    class ConsultViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)
    }
}
