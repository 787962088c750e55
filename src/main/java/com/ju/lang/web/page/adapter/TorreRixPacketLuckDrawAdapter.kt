package com.ju.lang.web.page.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ju.lang.red.packet.R
import com.ju.lang.web.page.data.TorreRixPacketLuckItemData

/** The 3x3 lottery grid: each prize cell shows its amount, the lucky cell is the draw button, the running light marks [selectPosition]. */
class TorreRixPacketLuckDrawAdapter(data: MutableList<TorreRixPacketLuckItemData>, var selectPosition: Int) :
    BaseQuickAdapter<TorreRixPacketLuckItemData, BaseViewHolder>(R.layout.jl_item_lottery, data) {

    override fun convert(holder: BaseViewHolder, item: TorreRixPacketLuckItemData) {
        val lucky = item.isLucky == 1
        holder.setText(R.id.tv_amount, if (lucky) context.getString(R.string.julang_lottery_draw) else item.withdrawAmount.orEmpty())
        holder.itemView.setBackgroundColor(
            when {
                holder.layoutPosition == selectPosition -> Color.parseColor("#FFFFC107")
                lucky -> Color.parseColor("#FFE53935")
                else -> Color.parseColor("#FFFFF3E0")
            }
        )
    }
}
