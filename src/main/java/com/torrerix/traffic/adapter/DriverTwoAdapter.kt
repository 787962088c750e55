/*
 * Binds each DriverTwoDataItem into a quick-adapter row by loading its icon with Glide into ivIcon
 * and showing its title in tvTitle.
 */
package com.torrerix.traffic.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.traffic.data.DriverTwoDataItem


class DriverTwoAdapter : BaseQuickAdapter<DriverTwoDataItem, BaseViewHolder>(R.layout.component_item_driver_two) {

    override fun convert(holder: BaseViewHolder, item: DriverTwoDataItem) {
        val ivIcon = holder.getView<ImageView>(R.id.ivIcon)
        // Loading into the row's ImageView makes Glide drop any earlier load on that recycled
        // view.
        Glide.with(ivIcon)
            .load(item.icon)
            .into(ivIcon)

        holder.setText(R.id.tvTitle,item.title)
    }
}
