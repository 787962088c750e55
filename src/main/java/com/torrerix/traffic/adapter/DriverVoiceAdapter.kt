/*
 * Lists voice entries by title and shows the same icon next to each row, with that icon given to
 * the constructor as a string.
 */
package com.torrerix.traffic.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.traffic.data.DriverVoiceDataItem

class DriverVoiceAdapter(private val voiceIcon: String) : BaseQuickAdapter<DriverVoiceDataItem, BaseViewHolder>(R.layout.component_item_driver_voice) {
    override fun convert(holder: BaseViewHolder, item: DriverVoiceDataItem) {
        holder.setText(R.id.title,item.title)
        val view = holder.getView<ImageView>(R.id.ivVoice)
        // Glide loads voiceIcon into each row's ImageView and shows ic_baby_play2 until the load
        // finishes; Glide.with(view) ties the request to that view.
        Glide.with(view).load(voiceIcon).placeholder(R.mipmap.ic_baby_play2).into(view)
    }
}
