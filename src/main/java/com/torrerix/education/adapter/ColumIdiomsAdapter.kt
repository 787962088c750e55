/*
 * Binds each idiom item's name and explanation into the two text views of a list row, with no
 * state or click handling.
 */
package com.torrerix.education.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.ColumnIdiomItem

class ColumIdiomsAdapter : BaseQuickAdapter<ColumnIdiomItem, BaseViewHolder>(R.layout.education_item_idiom) {

    override fun convert(holder: BaseViewHolder, item: ColumnIdiomItem) {
        holder.setText(R.id.itemIdiom_title, item.name).setText(R.id.itemIdiom_explain, item.explanation)
    }
}
