/*
 * Binds each poem into a row: title and author go into text views, and the author has every match
 * of a regex built from StringCipher.encrypt removed. A done-tip image is loaded into every row,
 * and the background image URL given at construction is loaded into every row as well.
 */
package com.torrerix.education.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.PoemsDataItem
import unnamed.StringCipher

/**
 * 诗歌列表
 */
class PoemsListAdapter(val backgroundImage:String) :
    BaseQuickAdapter<PoemsDataItem, BaseViewHolder>(R.layout.education_item_poem) {


    override fun convert(holder: BaseViewHolder, item: PoemsDataItem) {
        holder.setText(R.id.tvPoemName, item.title)
            .setText(R.id.tvPoemAuthor,
                item.author.replace(StringCipher.encrypt("").toRegex(), ""))
        Glide.with(context).load(StringCipher.encrypt(""))
            .into(holder.getView<ImageView>(R.id.ivDoneTip))

        Glide.with(context)
            .load(backgroundImage)
            .into(holder.getView<ImageView>(R.id.ivBg))

        // Both branches set visibility, so a recycled row never keeps the previous item's tip.
        if (item.isLearn) {
            holder.setVisible(R.id.ivDoneTip, true)
        } else {
            holder.setVisible(R.id.ivDoneTip, false)
        }

    }
}
