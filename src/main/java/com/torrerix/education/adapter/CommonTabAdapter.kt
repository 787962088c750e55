/*
 * Draws a row of text tabs with one selected position. The selected tab takes the select color,
 * size and optional bold from CommonTabData and shows an indicator bar. The other tabs take the
 * unselected style and hide the bar. setSelectedPosition and setIndicatorColor both store their
 * value and then redraw all tabs.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CommonTabData
import com.torrerix.education.databinding.EducationItemConsultTabBinding
import unnamed.StringCipher

class CommonTabAdapter(
    private val tabData: CommonTabData = CommonTabData()
) : BaseQuickAdapter<String, CommonTabAdapter.TabViewHolder>(R.layout.education_item_consult_tab) {

    class TabViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultTabBinding.bind(view)
    }

    /**
     * Starts at 0, so the first tab is drawn selected before any call.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(value: Int) {
        selectedPosition = value
        notifyDataSetChanged()
    }

    /**
     * Default indicator color, parsed once when the adapter is built. setIndicatorColor replaces
     * it with a color int that is already resolved.
     */
    private var indicatorColor = Color.parseColor(StringCipher.decrypt(""))

    override fun convert(holder: TabViewHolder, item: String) {
        holder.binding.apply {
            text.text = item
            if (selectedPosition == holder.layoutPosition) {
                text.setTextColor(Color.parseColor(tabData.selectColor))
                // TextView.textSize is in sp, so a selectTextSize of 16 gives 16sp.
                text.textSize = tabData.selectTextSize.toFloat()
                if (tabData.isBold) {
                    text.paint.isFakeBoldText = true
                }
                select.setBackgroundColor(indicatorColor)
                select.visibility = View.VISIBLE
            } else {
                text.setTextColor(Color.parseColor(tabData.unSelectColor))
                text.textSize = tabData.unSelectTextSize.toFloat()
                // Cleared here so a recycled holder that was selected and bold doesn't stay bold.
                text.paint.isFakeBoldText = false
                select.visibility = View.GONE
            }
        }
    }

    fun setIndicatorColor(@ColorInt color: Int) {
        indicatorColor = color
        notifyDataSetChanged()
    }
}
