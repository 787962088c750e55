package com.page.travel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.page_travel.R

/** The amount keypad's keys, one label a cell. */
class NumberAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.travel_item_number) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.numberKey, item)
    }
}
