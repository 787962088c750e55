/*
 * Lists sayings, binding each row's single text view to the string form of the item's part1 field;
 * the holder binds the layout once and convert only sets text.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SayingData
import com.torrerix.education.databinding.EducationItemSayingBinding

class SayingAdapter : BaseQuickAdapter<SayingData, SayingAdapter.SayingViewHolder>(
    R.layout.education_item_saying
) {

    override fun convert(holder: SayingViewHolder, item: SayingData) {
        // toString lets part1 be of any type, and the row shows whatever its string form is.
        holder.binding.itemText.text = item.part1.toString()
    }

    class SayingViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSayingBinding.bind(view)
    }

}
