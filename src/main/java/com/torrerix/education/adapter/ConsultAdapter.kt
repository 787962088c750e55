/*
 * Binds each ConsultData into an education_item_consult row through a view binding created once
 * per ViewHolder, showing the title, an optional "classify time" line and an optional image loaded
 * by Glide.
 */
package com.torrerix.education.adapter

import android.view.View
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ConsultData
import com.torrerix.education.databinding.EducationItemConsultBinding

class ConsultAdapter :
    BaseQuickAdapter<ConsultData, ConsultAdapter.ConsultViewHolder>(R.layout.education_item_consult) {
    override fun convert(holder: ConsultViewHolder, item: ConsultData) {
        with(holder.binding) {
            title.text = item.title

            // Both branches assign the text so a recycled row never keeps the previous item's
            // line; with classify "Policy" and time "10:30" the line reads "Policy 10:30".
            if (item.time.isNullOrBlank()) {
                statement.text = ""
            } else {
                statement.text = "${item.classify} ${item.time}"
            }

            if (item.img.isNullOrBlank()) {
                imageView.isVisible = false
            } else {
                Glide.with(context.applicationContext)
                    .load(item.img)
                    .into(imageView)
                imageView.isVisible = true
            }
        }
    }

    class ConsultViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemConsultBinding.bind(view)
    }
}
