/*
 * Shows a list of image addresses as icons, one per row, with Glide loading each string into the
 * row's image view.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemStepMusicIconBinding

class StepMusicIconAdapter :
    BaseQuickAdapter<String, StepMusicIconAdapter.ViewHolder>(R.layout.education_item_step_music_icon) {
    override fun convert(holder: ViewHolder, item: String) {
        // Glide uses the adapter's context here, not the application context that the saying and
        // exercise adapters use.
        Glide.with(context)
            .load(item)
            .into(holder.binding.img)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemStepMusicIconBinding.bind(view)
    }
}
