/*
 * Draws text tabs where the selected position gets the select background and text colors from
 * CommonTabStyle2Data and every other tab gets the unselected pair. setSelectedPosition only
 * stores the index and leaves any redraw to the caller. updateSelectedPosition and
 * setSelectBackgroundColor also refresh all items.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CommonTabStyle2Data
import com.torrerix.education.databinding.EducationItemTitleCollectTabBinding

class CommonTabStyle2Adapter(
    private val tabData: CommonTabStyle2Data = CommonTabStyle2Data()
) : BaseQuickAdapter<String, CommonTabStyle2Adapter.Style2Adapter>(R.layout.education_item_title_collect_tab) {

    /**
     * A view holder, despite its name, that wraps the tab item's binding.
     */
    class Style2Adapter(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTitleCollectTabBinding.bind(view)
    }

    private var selectedPosition = 0

    fun setSelectedPosition(value: Int) {
        selectedPosition = value
    }

    fun updateSelectedPosition(value: Int) {
        selectedPosition = value
        notifyDataSetChanged()
    }

    /**
     * Writes into the tabData object from the constructor, so a CommonTabStyle2Data passed in from
     * outside sees the change too.
     */
    fun setSelectBackgroundColor(color: String) {
        tabData.selectBackgroundColor = color
        notifyDataSetChanged()
    }

    fun getSelectedPosition() = selectedPosition

    override fun convert(holder: Style2Adapter, item: String) = with(holder.binding) {
        tabText.text = item
        val data = tabData
        // Compared with layoutPosition, so position 0 stays selected until changed.
        if (getSelectedPosition() == holder.layoutPosition) {
            // Color.parseColor throws if either color string is not valid.
            tabText.setBackgroundColor(Color.parseColor(data.selectBackgroundColor))
            tabText.setTextColor(Color.parseColor(data.selectTextColor))
        } else {
            tabText.setBackgroundColor(Color.parseColor(data.unSelectBackgroundColor))
            tabText.setTextColor(Color.parseColor(data.unSelectTextColor))
        }
    }
}
