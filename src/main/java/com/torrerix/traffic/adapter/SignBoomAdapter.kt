/*
 * Shows a list of small items, each with a caption and an image that Glide loads from the item's
 * url; the holder binds the item layout once so convert can reach both views directly.
 */
package com.torrerix.traffic.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.traffic.R
import com.torrerix.traffic.data.SmallData
import com.torrerix.traffic.databinding.TrafficSignBoomItemFirstBinding

/**
 * 交通标识爆炸
 */
class SignBoomAdapter :
    BaseQuickAdapter<SmallData, SignBoomAdapter.ItemViewHolder>(R.layout.traffic_sign_boom_item_first) {

    override fun convert(holder: ItemViewHolder, item: SmallData) {
        val binding = holder.binding
        binding.textview.setText(item.text)
        // Glide.with(context) ties the request to the adapter's context rather than to the view;
        // calling into cancels any earlier request on the same recycled ImageView.
        Glide.with(context).load(item.url).into(binding.image)
    }

    class ItemViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficSignBoomItemFirstBinding.bind(view)
    }
}
