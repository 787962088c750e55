package com.page.travel.adapter

import android.graphics.Color
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.travel.data.TravelTemplate
import com.torrerix.page_travel.R
import unnamed.LuggageStore
import unnamed.ResultBus

/**
 * The luggage lists, one row per list id: the list's title (the titles stand beside the ids in `LuggageStore`) and how many
 * of its pieces are packed; the rows are redrawn when a piece is packed ([ResultBus.refreshLiveData]).
 */
class BaggageAdapter(owner: LifecycleOwner) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.travel_item_baggage) {

    private var template: TravelTemplate? = null

    init {
        ResultBus.refreshLiveData().observe(owner) { notifyDataSetChanged() }
    }

    fun setTemplate(template: TravelTemplate) {
        this.template = template
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val index = LuggageStore.getIdList(context).map { it.toString() }.indexOf(item)
        holder.setText(R.id.baggageTitle, LuggageStore.getTitleList(context).getOrNull(index) ?: "")
        val pieces = LuggageStore.getLuggageList(context, item)
        holder.setText(R.id.baggagePacked, context.getString(R.string.travel_packed, pieces.count { it.organized == 1 }, pieces.size))
        val color = template?.buttonColor
        if (!color.isNullOrBlank()) holder.setTextColor(R.id.baggageTitle, Color.parseColor(color))
    }
}
