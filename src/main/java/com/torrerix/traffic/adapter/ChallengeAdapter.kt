/*
 * Binds SmallData items into challenge list rows: each row gets a background, a selection overlay,
 * the item's own image loaded by Glide, and an optional translucent tint. Selection and tint are
 * kept as adapter state, and changing either one redraws every row.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficItemChanllengeBinding
import unnamed.ColorUtil
import unnamed.StringCipher

class ChallengeAdapter :
    BaseQuickAdapter<SmallData, ChallengeAdapter.ChallengerViewHolder>(R.layout.traffic_item_chanllenge) {

    class ChallengerViewHolder(view: View) : BaseViewHolder(view) {

        val binding = TrafficItemChanllengeBinding.bind(view)

    }

    /**
     * -1 matches no layout position, so no row starts selected.
     */
    private var selectedPosition = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: ChallengerViewHolder, item: SmallData) {

        Glide.with(context.applicationContext)
            .load(StringCipher.encrypt(""))
            .into(holder.binding.itemBg)

        // Compares against layoutPosition, so the check follows the row's current place in the
        // list.
        if (selectedPosition == holder.layoutPosition) {
            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(holder.binding.itemClick)
        } else {
            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(holder.binding.itemClick)
        }

        Glide.with(context.applicationContext).load(item.url).into(holder.binding.itemIv)

        // A blank color leaves the background without a filter; otherwise the background is tinted
        // with that color at 30% alpha.
        if(highlightColor.isNotBlank()) {
            holder.binding.itemBg.setColorFilter(ColorUtil.withAlpha(highlightColor, 0.3f))
        }

    }

    private var highlightColor: String = ""

    fun setHighlightColor(mColor: String) {
        highlightColor = mColor
        notifyDataSetChanged()
    }

}
