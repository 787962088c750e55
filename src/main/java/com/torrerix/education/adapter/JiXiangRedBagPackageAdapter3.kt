package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemJixiangRed3Binding
import unnamed.ImageLoader2

class JiXiangRedBagPackageAdapter3
    : BaseQuickAdapter<String, JiXiangRedBagPackageAdapter3.ViewHolder>(R.layout.education_item_jixiang_red3) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJixiangRed3Binding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        holder.binding.run {
            ImageLoader2.with(context).load(item).into(img)
        }
    }
}
