package com.torrerix.traffic.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.traffic.R
import com.torrerix.traffic.data.ItemState
import com.torrerix.traffic.data.SignBoomStateData
import com.torrerix.traffic.databinding.TrafficSignBoomItemSecondBinding

/**
 * The cards of the pairing game: a card of a pair shows its text ([SignBoomStateData.sort] 0) or its picture (1); its colour tells
 * its state (plain, picked, a wrong pair, a found pair).
 */
class SignBoomSecondAdapter :
    BaseQuickAdapter<SignBoomStateData, BaseViewHolder>(R.layout.traffic_sign_boom_item_second) {

    override fun convert(holder: BaseViewHolder, item: SignBoomStateData) {
        val binding = TrafficSignBoomItemSecondBinding.bind(holder.itemView)
        if (item.sort == 1) {
            binding.textimage.text = ""
            GlideUtils.loadBackground(item.url, binding.rounback)
        } else {
            binding.textimage.text = item.text
        }
        binding.rounback.setBackgroundColor(
            when (item.state) {
                ItemState.NORMAL -> Color.WHITE
                ItemState.SELECTED -> Color.parseColor("#FFBBDEFB")
                ItemState.ERROR -> Color.parseColor("#FFFFCDD2")
                ItemState.CORRECT -> Color.parseColor("#FFC8E6C9")
            }
        )
        binding.mach.visibility = if (item.state == ItemState.CORRECT) View.VISIBLE else View.GONE
    }
}
