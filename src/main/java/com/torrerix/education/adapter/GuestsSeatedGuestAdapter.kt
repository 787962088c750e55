/*
 * Binds each People item to one row of the guest list, showing name, relation, head count and a
 * checkbox whose state comes from item.state. The box, cancle and container views are registered
 * as child-click targets, so clicks on them reach whoever sets the adapter's child-click listener
 * rather than being handled here.
 */
package com.torrerix.education.adapter

import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationItemGuestsBinding
import unnamed.StringCipher

class GuestsSeatedGuestAdapter :
    BaseQuickAdapter<People, GuestsSeatedGuestAdapter.ViewHolder>(R.layout.education_item_guests) {

    init {
        addChildClickViewIds(
            R.id.box,
            R.id.cancle,
            R.id.container
        )
    }

    override fun convert(holder: ViewHolder, item: People) {
        val binding = holder.binding
        binding.name.text = item.name
        binding.relation.text = item.relation
        binding.number.text = item.number.toString() + ""
        Log.d(StringCipher.encrypt(""), binding.number.toString())
        // The tick is reset from item.state on every bind, so a toggle only lasts through row
        // recycling if the listener also updates the item.
        binding.box.isChecked = item.state
        Glide.with(context).load(StringCipher.encrypt("")).into(binding.cancel)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemGuestsBinding.bind(view)
    }
}
