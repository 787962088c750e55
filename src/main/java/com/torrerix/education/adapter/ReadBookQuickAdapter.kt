/*
 * Shows a list of book entries, each row bound from a ReadBookItemData: convert fills the title
 * and secondary text views and starts a Glide load for the picture. When RecyclerView recycles a
 * row, onViewRecycled blanks the image so the reused row starts empty until its next load.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiBookReaderItemBinding

class ReadBookQuickAdapter :
    BaseQuickAdapter<ReadBookItemData, ReadBookQuickAdapter.ViewHolder>(R.layout.education_bo_cai_book_reader_item) {

    override fun convert(holder: ViewHolder, item: ReadBookItemData) {
        holder.binding.apply {
            title.text = item.name
            date.text = item.content
            // Glide is tied to the adapter's context, and into(image) makes this load replace any
            // earlier request on the same ImageView.
            Glide.with(context)
                .load(item.img)
                .into(image)
        }
    }

    /**
     * 被回收的时候 清空图片
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.image.setImageResource(0)
    }

    /**
     * The layout is bound once per holder, so view lookups are not repeated on each convert.
     */
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationBoCaiBookReaderItemBinding.bind(view)
    }
}
