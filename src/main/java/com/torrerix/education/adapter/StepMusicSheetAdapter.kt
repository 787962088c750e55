/*
 * Binds music sheet entries to BaseQuickAdapter rows through view binding, showing each entry's
 * name beside an icon. The icon source is fixed for the whole adapter by flag.
 */
package com.torrerix.education.adapter

import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.databinding.EducationItemStepMusicSheetBinding

import unnamed.StringCipher

class StepMusicSheetAdapter(
    val flag: Int
) : BaseQuickAdapter<StepMusicSheetData, StepMusicSheetAdapter.ViewHolder>(R.layout.education_item_step_music_sheet) {


    /**
     * The binding is created once per holder, so convert reuses it instead of looking up views on
     * every bind.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemStepMusicSheetBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: StepMusicSheetData) {
        // A flag of 1 selects one icon source and any other value selects the other, the same for
        // every row.
        if (flag == 1) {
            Glide.with(context)
                .load(StringCipher.encrypt(""))
                .into(holder.binding.icon)
        } else {
            Glide.with(context)
                .load(StringCipher.encrypt(""))
                .into(holder.binding.icon)
        }
        holder.binding.text.text = item.name

    }
}
