/*
 * Binds text rows that show the item's name next to an image loaded with Glide. Which of two
 * images is loaded depends on isLearned.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.databinding.EducationItemGoldGeniusTextBinding
import unnamed.StringCipher

class GoldGeniusTextAdapter : BaseQuickAdapter<GoldGeniusTextData, GoldGeniusTextAdapter.ViewHolder>(
    R.layout.education_item_gold_genius_text
) {
    override fun convert(holder: ViewHolder, item: GoldGeniusTextData) {
        holder.binding.text.text = item.name
        // Both branches load into the same ImageView, so a recycled row always has its image
        // replaced with the one matching the current item.
        if (item.isLearned) {
            Glide.with(context).load(StringCipher.decode(""))
                .into(holder.binding.img)
        } else {
            Glide.with(context).load(StringCipher.decode(""))
                .into(holder.binding.img)
        }
    }


    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGoldGeniusTextBinding.bind(view)
    }
}
