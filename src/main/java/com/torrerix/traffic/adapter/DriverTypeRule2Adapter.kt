/*
 * Binds a mixed list of rule rows to a RecyclerView through the multi-item adapter: each row's
 * item type picks one of the two registered layouts, and convert fills that layout according to
 * the row's sealed subtype. The exam view data passed to the constructor is shared by every
 * Content row to tint its order badge.
 */
package com.torrerix.traffic.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.DriverTypRuleRvData
import com.torrerix.traffic.data.DriverTypeExamViewData

class DriverTypeRule2Adapter(
    data: MutableList<DriverTypRuleRvData>,
    private val viewData: DriverTypeExamViewData
) : BaseMultiItemQuickAdapter<DriverTypRuleRvData, BaseViewHolder>(data) {

    init {
        // View type 1 maps to the title layout and 2 to the content layout; the base adapter
        // inflates whichever layout is registered under a row's item type.
        addItemType(1, R.layout.component_item_rule_title)
        addItemType(2, R.layout.traffic_item_rule_content)
    }

    override fun convert(holder: BaseViewHolder, item: DriverTypRuleRvData) {
        when (item) {
            is DriverTypRuleRvData.Title -> {
                holder.setText(R.id.titleTextView, item.title)
            }
            is DriverTypRuleRvData.RuleTitle -> {

            }
            is DriverTypRuleRvData.Content -> {
                holder.setText(R.id.tvOrder, item.id)
                holder.setText(R.id.tvContent, item.content)
                // themeColor is parsed on every bind, and Color.parseColor throws
                // IllegalArgumentException if the string is not a recognised color.
                holder.setBackgroundColor(R.id.tvOrder, Color.parseColor(viewData.themeColor))
            }
            is DriverTypRuleRvData.RuleContent -> {

            }
        }
    }
}
