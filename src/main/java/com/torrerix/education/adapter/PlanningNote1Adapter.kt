/*
 * Lists plan notes, one row each, with title and date text plus a fixed image loaded by Glide into
 * the cancel view.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.PlanNoteData
import com.torrerix.education.databinding.EducationItemPlanningNote1Binding
import unnamed.StringCipher

class PlanningNote1Adapter :
    BaseQuickAdapter<PlanNoteData, PlanningNote1Adapter.ViewHolder>(R.layout.education_item_planning_note1) {

    /**
     * Taps on the cancel and fasf views are delivered to the host's child-click listener rather
     * than handled here.
     */
    init {
        addChildClickViewIds(R.id.cancel)
        addChildClickViewIds(R.id.fasf)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemPlanningNote1Binding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: PlanNoteData) {
        val binding = holder.binding
        binding.container.text = item.title
        binding.date.text = item.date
        // Every row loads the same fixed image.
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.cancel)
    }
}
