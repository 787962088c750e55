/*
 * Shows each IdiomStoreData name as a line numbered from 1, so position 0 with name "X" reads
 * "1.X".
 */
package com.torrerix.education.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.R
import com.torrerix.component.data.IdiomStoreData

class DynastyIdiomAdapter :
    BaseQuickAdapter<IdiomStoreData, BaseViewHolder>(R.layout.component_item_dynasty_idiom) {

    override fun convert(holder: BaseViewHolder, item: IdiomStoreData) {
        holder.setText(R.id.tvIdiom, "${holder.adapterPosition + 1}.${item.name}")
    }
}
