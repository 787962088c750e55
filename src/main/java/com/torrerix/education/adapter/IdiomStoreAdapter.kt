/*
 * Binds each idiom record to a view-bound row that shows its name as the title and its explanation
 * underneath.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemIdiomBinding

class IdiomStoreAdapter : BaseQuickAdapter<IdiomStoreData, IdiomStoreAdapter.IdiomStoreViewHolder>(
    R.layout.education_item_idiom
) {

    class IdiomStoreViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemIdiomBinding = EducationItemIdiomBinding.bind(view)
    }

    override fun convert(holder: IdiomStoreViewHolder, item: IdiomStoreData) {
        val binding = holder.binding
        // The name is concatenated with string literals on both sides, so a null name would show
        // as the text "null".
        binding.itemIdiomTitle.text = "" + item.name + ""
        binding.itemIdiomExplain.text = item.explain
    }
}
