/*
 * Shows collected idioms as rows of four single-character tiles, each drawn over a loaded
 * background image. An edit-mode flag controls whether a mask and a selection marker appear. Each
 * item's isSelect value chooses the marker image. setEditMode only stores the flag, and rows show
 * the change the next time they are bound.
 */
package com.torrerix.education.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.IdiomAccData
import unnamed.StringCipher

class IdiomNoteAdapter : BaseQuickAdapter<IdiomAccData, BaseViewHolder>(
    R.layout.education_item_idiom_note
) {

    /**
     * Read in convert to show or hide the mask and selection marker.
     */
    private var editMode: Boolean = false

    override fun convert(holder: BaseViewHolder, item: IdiomAccData) {
        val v1 = holder.getView<View>(R.id.idiom_1)
        val v2 = holder.getView<View>(R.id.idiom_2)
        val v3 = holder.getView<View>(R.id.idiom_3)
        val v4 = holder.getView<View>(R.id.idiom_4)

        val tv1 = v1.findViewById<TextView>(R.id.idiom_tv)
        val tv2 = v2.findViewById<TextView>(R.id.idiom_tv)
        val tv3 = v3.findViewById<TextView>(R.id.idiom_tv)
        val tv4 = v4.findViewById<TextView>(R.id.idiom_tv)
        val iv1 = v1.findViewById<ImageView>(R.id.idiom_bg)
        val iv2 = v2.findViewById<ImageView>(R.id.idiom_bg)
        val iv3 = v3.findViewById<ImageView>(R.id.idiom_bg)
        val iv4 = v4.findViewById<ImageView>(R.id.idiom_bg)

        // Each tile takes one character by index, so an idiom shorter than four characters throws
        // StringIndexOutOfBoundsException. Characters past the fourth are not shown.
        tv1.text = item.idiom[0].toString()
        tv2.text = item.idiom[1].toString()
        tv3.text = item.idiom[2].toString()
        tv4.text = item.idiom[3].toString()

        // All four tile backgrounds load the same decoded image source through Glide.
        Glide.with(context).load(StringCipher.decode("")).into(iv1)
        Glide.with(context).load(StringCipher.decode("")).into(iv2)
        Glide.with(context).load(StringCipher.decode("")).into(iv3)
        Glide.with(context).load(StringCipher.decode("")).into(iv4)

        // The mask and marker are always set in both directions, so a recycled row never keeps the
        // previous item's visibility.
        if (editMode) {
            holder.setVisible(R.id.ivMask, true)
            holder.setVisible(R.id.ivSelect, true)
        } else {
            holder.setVisible(R.id.ivMask, false)
            holder.setVisible(R.id.ivSelect, false)
        }
        // A selected item uses a packaged mipmap as the marker's background. An unselected one
        // loads a decoded image into the same view through GlideUtils.
        if (item.isSelect) {
            holder.setBackgroundResource(
                R.id.ivSelect,
                R.mipmap.education_ic_driver_class_exam_selected_true
            )
        } else {
            GlideUtils.loadImage(
                StringCipher.decode(""),
                holder.getView(R.id.ivSelect)
            )
        }
    }

    /**
     * Does not notify the adapter, so nothing is redrawn here.
     */
    fun setEditMode(isVis: Boolean) {
        this.editMode = isVis
    }

}
