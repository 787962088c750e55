/*
 * Loads image URLs into rows with Glide and draws a theme-color stroke around the row at
 * selectedPosition. setSelectedPosition updates that position and then rebinds all rows.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ZhiZhiViewData
import com.torrerix.education.databinding.EducationItemZhizhiImgBinding


class ZhiZhiImgAdapter(
    val viewData: ZhiZhiViewData
): BaseQuickAdapter<String, ZhiZhiImgAdapter.ViewHolder>(R.layout.education_item_zhizhi_img) {

    /**
     * A value of -1 leaves every row unselected.
     */
    private var selectedPosition: Int = -1

    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, url: String) {
        Glide.with(context).load(url).into(holder.binding.img)
        // This method sets the stroke only for the selected row.
        if (selectedPosition == holder.layoutPosition) {
            holder.binding.container.setStrokeColor(Color.parseColor(viewData.themeColor))
        }
    }

    /**
     * The binding is created once per holder and reused across binds.
     */
    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemZhizhiImgBinding.bind(view)
    }
}
