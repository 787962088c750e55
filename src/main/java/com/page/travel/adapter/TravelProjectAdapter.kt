package com.page.travel.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.page.travel.bean.TravelProjectBean
import com.page.travel.data.TravelTemplate
import com.torrerix.page_travel.R

/** The travel projects: picture, name and dates; the names take the template's button colour. */
class TravelProjectAdapter : BaseQuickAdapter<TravelProjectBean, BaseViewHolder>(R.layout.travel_item_project) {

    private var template: TravelTemplate? = null

    fun updateTemplate(template: TravelTemplate) {
        this.template = template
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TravelProjectBean) {
        holder.setImageResource(R.id.projectImg, item.projectImg)
        holder.setText(R.id.projectName, item.projectName)
        holder.setText(R.id.projectDate, "${item.startTime} - ${item.endTime}")
        val color = template?.buttonColor
        if (!color.isNullOrBlank()) holder.setTextColor(R.id.projectName, Color.parseColor(color))
    }
}
