/*
 * Renders multi-type items, but only type 1 draws anything: that row's itemPhoto is loaded through
 * Glide from the image URL of an ErrorNoteBooksAddContent.
 */
package com.torrerix.education.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.adapter.BaseMultiItemAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.education.R
import com.torrerix.education.data.ErrorNoteBooksAddContent


class ErrorNoteBooksAddAdapter : BaseMultiItemAdapter<BaseMultiItemData>() {

    override fun convert(holder: BaseViewHolder, item: BaseMultiItemData, itemType: Int) {
        when(itemType){
            1 -> {
                val itemPhoto = holder.getView<ImageView>(R.id.itemPhoto)
                // The cast requires every type 1 item to be an ErrorNoteBooksAddContent, or it
                // throws ClassCastException. Other types bind nothing.
                val errorNoteBooksAddIMG = item as ErrorNoteBooksAddContent
                Glide.with(itemPhoto).load(errorNoteBooksAddIMG.imgUri.imgUrl).into(itemPhoto)
            }
        }

    }
}
