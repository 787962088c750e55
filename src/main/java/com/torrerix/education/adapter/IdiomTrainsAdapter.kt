/*
 * Shows each idiom string in a bound row, setting its text and making its container visible on
 * every bind.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EduactionItemIdiomTrainsBinding

class IdiomTrainsAdapter :
    BaseQuickAdapter<String, IdiomTrainsAdapter.IdiomTrainsViewHolder>(R.layout.eduaction_item_idiom_trains) {

    class IdiomTrainsViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EduactionItemIdiomTrainsBinding =
            EduactionItemIdiomTrainsBinding.bind(view)
    }

    override fun convert(holder: IdiomTrainsViewHolder, item: String) {
        val binding = holder.binding
        binding.idiom.text = item
        // Forcing the container visible on each bind means a recycled row shows no matter what
        // visibility it had before.
        binding.container.visibility = View.VISIBLE
    }
}
