/*
 * Renders note-type title rows in a multi-item list. Only item type 0 is bound: it shows the
 * title, colours the row by its selection flag using the view data's theme colour, and shows or
 * hides mask and select overlays from the adapter's mask flag. setMaskVisible only stores that
 * flag, which convert reads at bind time, so rows must be rebound after it changes.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.adapter.BaseMultiItemAdapter
import com.torrerix.component.data.BaseMultiItemData
import com.torrerix.component.data.IdiomNoteTypeTitle
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.IdiomNoteViewData
import unnamed.StringCipher

class IdiomTypeAddAdapter(private val viewData: IdiomNoteViewData) :
    BaseMultiItemAdapter<BaseMultiItemData>() {

    private var maskVisible = false

    fun setMaskVisible(isVis: Boolean) {
        maskVisible = isVis
    }

    override fun convert(holder: BaseViewHolder, item: BaseMultiItemData, itemType: Int) {

        when(itemType) {
            0 -> {
                holder.setText(R.id.idiomTypeTv, (item as IdiomNoteTypeTitle).title)
                // Selected rows fill with the theme colour string, which Color.parseColor must be
                // able to parse or it throws IllegalArgumentException; their text turns white.
                if (item.isSelect) {
                    holder.setBackgroundColor(R.id.typeRoot, Color.parseColor(viewData.themeColor))
                    holder.setTextColor(R.id.idiomTypeTv, Color.WHITE)
                } else {
                    holder.setBackgroundColor(R.id.typeRoot, Color.WHITE)
                    holder.setTextColor(R.id.idiomTypeTv, Color.parseColor(StringCipher.encrypt("")))
                }

                if (maskVisible) {
                    // While the mask is on, the row at layout position 0 returns here, before the
                    // overlay and delete-selection steps below.
                    if (holder.layoutPosition == 0) {
                        return
                    } else {
                        holder.setVisible(R.id.ivMask, true)
                        holder.setVisible(R.id.ivSelect, true)
                    }
                } else {
                    holder.setVisible(R.id.ivMask, false)
                    holder.setVisible(R.id.ivSelect, false)
                }

                // The delete-selection flag picks the select image: a fixed mipmap resource when
                // set, otherwise an image loaded through GlideUtils.
                if (item.isSelectDelete) {
                    holder.setBackgroundResource(R.id.ivSelect, R.mipmap.education_ic_driver_class_exam_selected_true)
                } else {
                    GlideUtils.loadImage(StringCipher.encrypt(""), holder.getView(R.id.ivSelect))
                }
            }
        }

    }

}
