/*
 * Binds knowledge rows from homeData: the text goes into content, the title into name, and Glide
 * loads the image into img.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.homeData
import com.torrerix.education.databinding.EducationItemStepMusicBasicBinding

class StepMusicKnowledgeAdapter :
    BaseQuickAdapter<homeData, StepMusicKnowledgeAdapter.ViewHolder>(R.layout.education_item_step_music_basic) {
    override fun convert(holder: ViewHolder, item: homeData) {
        holder.binding.apply {
            content.text = item.text

            name.text = item.title
            Glide.with(context)
                .load(item.image)
                .into(img)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {

        /**
         * The binding is made once per holder and reused, so convert must set every field each
         * time a row is recycled.
         */
        val binding = EducationItemStepMusicBasicBinding.bind(view)
    }
}
