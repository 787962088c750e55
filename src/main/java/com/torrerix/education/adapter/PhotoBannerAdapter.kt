/*
 * Shows a list of image sources with a fixed first tile, loading each later item with Glide and
 * adding a cancel icon.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemPhotoBannerBinding
import unnamed.StringCipher

class PhotoBannerAdapter :
    BaseQuickAdapter<String, PhotoBannerAdapter.ViewHolder>(R.layout.education_item_photo_banner) {
    /**
     * Registering these ids lets the host's child-click listener receive taps on the cancel and
     * img views.
     */
    init {
        addChildClickViewIds(R.id.cancel)
        addChildClickViewIds(R.id.img)
    }

    override fun convert(holder: ViewHolder, item: String) {
        with(holder.binding) {
            // The first row ignores its item and shows only a fixed image; cancelImage is not
            // loaded there.
            if (holder.layoutPosition == 0) {
                Glide.with(context).load(StringCipher.encrypt("")).into(photoImage)
            } else {
                Glide.with(context).load(item).into(photoImage)
                Glide.with(context).load(StringCipher.encrypt("")).into(cancelImage)
            }
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemPhotoBannerBinding.bind(view)
    }
}
