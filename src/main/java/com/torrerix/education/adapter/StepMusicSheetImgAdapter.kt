/*
 * Shows a list of image sources, one per row, loading each string into the row's image view
 * through Glide. The list holds nothing but those strings.
 */
package com.torrerix.education.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemSheetImgBinding


class StepMusicSheetImgAdapter() :
    BaseQuickAdapter<String, StepMusicSheetImgAdapter.ViewHolder>(R.layout.education_item_sheet_img) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSheetImgBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: String) {
        // Each string is handed to Glide unchanged as the load model, so the row shows whatever
        // that string resolves to.
        Glide.with(context)
            .load(item)
            .into(holder.binding.img)

    }
}
