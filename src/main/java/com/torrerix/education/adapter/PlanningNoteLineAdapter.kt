/*
 * Shows note books as rows whose first row is a fixed entry with its own image and name and no
 * count. Other rows take the book image from the constructor's viewData and show the book name
 * with a fixed suffix and the number of notes in noteList.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.PlanNoteBookData
import com.torrerix.education.data.PlanningNoteViewData
import com.torrerix.education.databinding.EducationItemPlanNoteLinearBinding
import unnamed.StringCipher

class PlanningNoteLineAdapter(val viewData: PlanningNoteViewData) :
    BaseQuickAdapter<PlanNoteBookData, PlanningNoteLineAdapter.ViewHolder>(R.layout.education_item_plan_note_linear) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemPlanNoteLinearBinding.bind(view)
    }

    init {
        // Taps on note_name reach the host's child-click listener.
        addChildClickViewIds(R.id.note_name)
    }

    override fun convert(holder: ViewHolder, item: PlanNoteBookData) {
        with(holder.binding) {
            if (holder.layoutPosition == 0) {
                Glide.with(context).load(StringCipher.encrypt("")).into(image)
                noteName.text = StringCipher.encrypt("")
                // INVISIBLE rather than GONE keeps the count's space, so the first row's layout
                // matches the others.
                noteSize.visibility = View.INVISIBLE
            } else {
                Glide.with(context).load(viewData.bookImgUrl).into(image)
                noteName.text = item.name + StringCipher.encrypt("")
                noteSize.text = item.noteList.size.toString()
                noteSize.visibility = View.VISIBLE
            }
        }
    }
}
