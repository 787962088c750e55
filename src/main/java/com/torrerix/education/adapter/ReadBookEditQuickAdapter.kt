/*
 * Shows book covers and names, with an edit mode controlled by sign. In edit mode an overlay and
 * an icon appear on every row, and the icon's image follows item.state. Since sign is read at bind
 * time, changing it affects only rows bound afterwards.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.ReadBookItemData
import com.torrerix.education.databinding.EducationBoCaiBookEditItemBinding

class ReadBookEditQuickAdapter(
    var sign: Boolean,
) : BaseQuickAdapter<ReadBookItemData, ReadBookEditQuickAdapter.ViewHolder>(R.layout.education_bo_cai_book_edit_item) {

    override fun convert(holder: ViewHolder, item: ReadBookItemData) {
        val binding = holder.binding
        GlideUtils.loadImage(context, binding.image, item.img)
        binding.textView.text = item.name
        if (sign) {
            binding.overlay.visibility = View.VISIBLE
            binding.icon.visibility = View.VISIBLE
        } else {
            binding.overlay.visibility = View.GONE
            binding.icon.visibility = View.GONE
        }
        // Outside edit mode the icon is hidden, so its image is left untouched.
        if (sign) {
            if (item.state) {
                binding.icon.setImageResource(R.mipmap.round_hui_btn)
            } else {
                binding.icon.setImageResource(R.mipmap.round_select_yes)
            }
        }
    }


    /**
     * Binds the generated view binding once per inflated view, so convert reaches child views
     * without looking them up again.
     */
    class ViewHolder(root: View) : BaseViewHolder(root) {
        val binding = EducationBoCaiBookEditItemBinding.bind(root)
    }

}
