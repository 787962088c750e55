/*
 * Binds People items into the list for adding guests to a table, showing name, relation and head
 * count. The checkbox is the only registered child-click view, so selection is handled by the
 * adapter's child-click listener.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.People
import com.torrerix.education.databinding.EducationItemTableAddGuestsBinding

class GuestsSeatedTableAddGuestsAdapter :
    BaseQuickAdapter<People, GuestsSeatedTableAddGuestsAdapter.ViewHolder>(R.layout.education_item_table_add_guests) {

    init {
        addChildClickViewIds(
            R.id.box,
        )
    }

    override fun convert(holder: ViewHolder, item: People) {
        val binding = holder.binding
        binding.name.text = item.name
        binding.relation.text = item.relation
        binding.number.text = item.number.toString() + ""
        // Only a tableNumber of -1 leaves the box unticked, and any other value, such as 0 or 3,
        // ticks it.
        binding.box.isChecked = item.tableNumber != -1
        // The recycled checkbox is left with no change listener, so its clicks come back only
        // through the box child-click id.
        binding.box.setOnCheckedChangeListener(null)
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTableAddGuestsBinding.bind(view)
    }
}
