package com.torrerix.traffic.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.Travel
import com.torrerix.traffic.R
import com.torrerix.traffic.databinding.TrafficItemTouristBinding

/** The tourist spots: picture, name, rank, route and the user's rating. */
class TouristAdapter : BaseQuickAdapter<Travel, TouristAdapter.TouristViewHolder>(R.layout.traffic_item_tourist) {

    class TouristViewHolder(view: View) : BaseViewHolder(view) {
        val binding = TrafficItemTouristBinding.bind(view)
    }

    fun setData(travels: List<Travel>) {
        setList(travels)
    }

    override fun convert(holder: TouristViewHolder, item: Travel) {
        Glide.with(context.applicationContext).load(item.image).into(holder.binding.backgroundImage)
        holder.binding.nameText.text = item.name
        holder.binding.rankText.text = item.rank
        holder.binding.routeText.text = item.route
        holder.binding.starBar.rating = item.rating
    }
}
