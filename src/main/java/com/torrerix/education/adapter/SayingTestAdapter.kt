/*
 * Binds each saying row by setting its text and picking one of three background images from the
 * item's state, which Glide then loads into the row's background view. The adapter keeps no
 * per-row state, so every bind sets both the text and the image again.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SayingItemData
import com.torrerix.education.databinding.EducationItemSayingTestBinding
import unnamed.StringCipher

class SayingTestAdapter : BaseQuickAdapter<SayingItemData, SayingTestAdapter.SayingViewHolder>(
    R.layout.education_item_saying_test
){


    /**
     * The three image addresses come from StringCipher once, when the adapter is built, and are
     * reused on every bind.
     */
    private val doneImageUrl = StringCipher.encrypt("")
    private val pendingImageUrl = StringCipher.encrypt("")
    private val defaultImageUrl = StringCipher.encrypt("")


    override fun convert(holder: SayingViewHolder, item: SayingItemData) {
        holder.binding.apply {
            itemTv.text = item.tv
            // state 1 and 0 have their own background, any other value uses the default one
            when (item.state) {
                1 -> {
                    // Glide gets the application context, so these loads follow the app's
                    // lifecycle rather than a screen's.
                    Glide.with(context.applicationContext)
                        .load(doneImageUrl)
                        .into(itemBg)
                }
                0 -> {
                    Glide.with(context.applicationContext)
                        .load(pendingImageUrl)
                        .into(itemBg)
                }
                else -> {
                    Glide.with(context.applicationContext)
                        .load(defaultImageUrl)
                        .into(itemBg)
                }
            }

        }
    }

    class SayingViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSayingTestBinding.bind(view)
    }
}
