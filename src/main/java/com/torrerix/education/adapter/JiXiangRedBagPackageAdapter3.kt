/*
 * Shows a list of image URL strings, one per row, using its own item layout. Glide loads each
 * string into the row's image through a view binding that is created once per holder and reused on
 * recycling.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJixiangRed3Binding

class JiXiangRedBagPackageAdapter3
    : BaseQuickAdapter<String, JiXiangRedBagPackageAdapter3.ViewHolder>(R.layout.education_item_jixiang_red3) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJixiangRed3Binding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.run {
            Glide.with(context).load(item).into(img)
        }
    }
}
