/*
 * Binds package entries in a quick-adapter list. Each row uses view binding kept in its holder to
 * load the item's icon URL with Glide and show the item's title.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.databinding.EducationItemJixiangRed1Binding

class JiXiangRedBagPackageAdapter1
    : BaseQuickAdapter<JiXiangRedBagPackageData, JiXiangRedBagPackageAdapter1.ViewHolder>(R.layout.education_item_jixiang_red1) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemJixiangRed1Binding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: JiXiangRedBagPackageData) {
        item.run {
            holder.binding.run {
                Glide.with(context).load(iconImg).into(img)
                // Inside binding.run, title resolves to the binding's view, so the item's title
                // has to be reached through item.
                title.text = item.title
            }
        }
    }
}
