/*
 * Shows note books in a grid, reserving the first cell for a fixed entry with its own image and
 * name. All other cells share the book image from viewData and show their name plus a fixed
 * suffix, and the count of notes they hold.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationItemPlanNoteGridBinding
import unnamed.StringCipher

class PlanningNoteGridAdapter(val viewData: PlanningNoteViewData) :
    BaseQuickAdapter<PlanNoteBookData, PlanningNoteGridAdapter.ViewHolder>(R.layout.education_item_plan_note_grid) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemPlanNoteGridBinding.bind(view)
    }

    init {
        // Taps on note_name reach the host's child-click listener.
        addChildClickViewIds(R.id.note_name)
    }

    override fun convert(holder: ViewHolder, item: PlanNoteBookData) {
        val binding = holder.binding
        if (holder.layoutPosition == 0) {
            Glide.with(context).load(StringCipher.encrypt("")).into(binding.imageView)
            binding.nameText.text = StringCipher.encrypt("")
            // INVISIBLE keeps the count's space, so the first cell lines up with the rest.
            binding.sizeText.visibility = View.INVISIBLE
        } else {
            Glide.with(context).load(viewData.bookImgUrl).into(binding.imageView)
            binding.nameText.text = item.name + StringCipher.encrypt("")
            binding.sizeText.text = item.noteList.size.toString()
            binding.sizeText.visibility = View.VISIBLE
        }
    }
}
