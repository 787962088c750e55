/*
 * Binds number cells from GoldGeniusMathActivity.Item, painting each cell with the theme colour
 * from the given BaseJsonViewData and showing the number only when the item's state is 1.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.databinding.EducationItemGoldGeniusMathBinding

class GoldGeniusMathAdapter(val viewData: BaseJsonViewData) : BaseQuickAdapter<GoldGeniusMathActivity.Item, GoldGeniusMathAdapter.ViewHolder>(
    R.layout.education_item_gold_genius_math
) {
    override fun convert(holder: ViewHolder, item: GoldGeniusMathActivity.Item) {
        holder.binding.goldGeniusMathNum.text = item.number.toString()
        // Color.parseColor throws IllegalArgumentException if themeColor is not a valid colour
        // string. The colour is parsed again on every bind.
        holder.binding.container.setBackgroundColor(Color.parseColor(viewData.themeColor))
        // Any state other than 1 hides the number. INVISIBLE keeps its space, so the cell layout
        // does not shift.
        if (item.state == 1)
            holder.binding.goldGeniusMathNum.visibility=View.VISIBLE
        else
            holder.binding.goldGeniusMathNum.visibility=View.INVISIBLE
    }

    class ViewHolder(view: View)  : BaseViewHolder(view) {
        val binding = EducationItemGoldGeniusMathBinding.bind(view)
    }
}
