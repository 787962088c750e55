/*
 * Lists schools with province, rank, name, type and logo, and lets a tap on a row open or close a
 * detail section. The expanded flag lives on the SchoolData item itself, so it survives scrolling
 * and view recycling. Expanded rows also show score and nature and take the theme background.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.CollegeQueryViewData
import com.torrerix.education.data.SchoolData

class CollegeQueryAdapter(private val viewData: CollegeQueryViewData) :
    BaseQuickAdapter<SchoolData, BaseViewHolder>(R.layout.education_item_college_query) {

    init {
        // Rows scale in as they appear.
        setAnimationWithDefault(AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseViewHolder, item: SchoolData) {
        holder.setText(R.id.tvSchoolProvince, item.province)
            .setText(R.id.tvRank, item.rank)
            .setText(R.id.tvSchoolName, item.name)
            .setText(R.id.tvSchoolType, item.schoolType)
        Glide.with(context).load(item.logo).into(holder.getView<ImageView>(R.id.ivLogo))
        holder.getView<Group>(R.id.detailGp).isVisible = item.isExpand
        if (item.isExpand) {
            holder.setText(R.id.tvScore, item.score)
            holder.setText(R.id.tvQualityInfo, item.nature)
            // Color.parseColor throws if themeColor is not a valid color string.
            holder.setBackgroundColor(R.id.root, Color.parseColor(viewData.themeColor))
        } else {
            // Collapsed rows reset to transparent, which clears a theme background left from a
            // recycled expanded row.
            holder.setBackgroundColor(R.id.root, Color.TRANSPARENT)
        }
        holder.itemView.setOnClickListener {
            // Flips the flag on the item and rebinds only this position, so convert runs again
            // with the new state.
            item.isExpand = !item.isExpand
            notifyItemChanged(holder.adapterPosition)
        }
    }
}
