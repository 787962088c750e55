/*
 * Shows a list of image URL strings, one per row. Glide loads each string into the row's image
 * through a view binding that is created once per holder and reused when the row is recycled.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJixiangRed2Binding

class JiXiangRedBagPackageAdapter2
    : BaseQuickAdapter<String, JiXiangRedBagPackageAdapter2.ViewHolder>(R.layout.education_item_jixiang_red2) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJixiangRed2Binding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.run {
            Glide.with(context).load(item).into(img)
        }
    }
}
