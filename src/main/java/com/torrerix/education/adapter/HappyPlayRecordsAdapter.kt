/*
 * Lists HappyPlayScoreView.countData records, one row each, showing a name, a date string and
 * three images loaded through Glide. Only happy_play_img3 is a registered child-click view, so the
 * row's single action goes to the adapter's child-click listener.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemHappyPlayRecordsBinding
import com.torrerix.education.view.HappyPlayScoreView
import unnamed.StringCipher

class HappyPlayRecordsAdapter : BaseQuickAdapter<HappyPlayScoreView.countData, HappyPlayRecordsAdapter.ViewHolder>(R.layout.education_item_happy_play_records) {

    init {
        val ids = listOf(
            R.id.happy_play_img3,
        )

        addChildClickViewIds(*ids.toIntArray())
    }

    override fun convert(holder: ViewHolder, item: HappyPlayScoreView.countData) {
        val binding = holder.binding
        // Each image load is tied to the adapter's context, so Glide can drop it when that
        // context's lifecycle ends.
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.img1)
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.img2)
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.happyPlayImg3)
        // The record's name goes into the view bound as container, and the date is shown exactly
        // as stored, with no formatting here.
        binding.container.text = item.name
        binding.time.text = item.date
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemHappyPlayRecordsBinding.bind(view)
    }
}
