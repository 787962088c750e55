/*
 * Renders one card per TableInfo, showing a table number taken from its list position, the summed
 * head count of its peopleList and one inflated info row per person. The edit button is tinted
 * with the theme color from the BaseJsonViewData passed at construction. It is the only registered
 * child-click view, so editing is handled by the adapter's child-click listener.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.data.TableInfo
import com.torrerix.education.databinding.EducationItemTableTableBinding
import unnamed.StringCipher

class GuestsSeatedTableAdapter(val viewData: BaseJsonViewData) :
    BaseQuickAdapter<TableInfo, GuestsSeatedTableAdapter.ViewHolder>(R.layout.education_item_table_table) {

    init {
        addChildClickViewIds(R.id.edit)
    }

    override fun convert(holder: ViewHolder, item: TableInfo) {
        // The number follows the layout position plus one, so the first card shows 1 and numbers
        // shift when tables are inserted or removed.
        holder.binding.tableNumber.text = (holder.layoutPosition + 1).toString() + StringCipher.encrypt("")
        // Adds up number across all people, so parties of 2 and 3 give 5, and an empty peopleList
        // gives 0.
        var size = 0
        item.peopleList.forEach {
            size += it.number
        }
        holder.binding.size.text = StringCipher.encrypt("") + size + StringCipher.encrypt("")

        // Cards are recycled, so the previous person views must be removed first or they would
        // pile up beside the new ones.
        holder.binding.llPeopleContainer.removeAllViews()
        // Color.parseColor throws IllegalArgumentException if themeColor is not a color string it
        // accepts.
        holder.binding.edit.setBackgroundColor(Color.parseColor(viewData.themeColor))

        item.peopleList.forEach {
            // Inflating against the container with attachToRoot false gives correct layout params
            // while leaving addView below to attach each view exactly once.
            val peopleView = LayoutInflater.from(context)
                .inflate(R.layout.education_item_people_info, holder.binding.llPeopleContainer, false)
            // The !! throws if the person layout lacks any of these ids.
            peopleView.findViewById<TextView>(R.id.tvName)!!.text = it.name
            peopleView.findViewById<TextView>(R.id.tvRelation)!!.text = it.relation
            peopleView.findViewById<TextView>(R.id.tvGender)!!.text = it.gender
            peopleView.findViewById<TextView>(R.id.tvNumber)!!.text = it.number.toString()
            holder.binding.llPeopleContainer.addView(peopleView)
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemTableTableBinding.bind(view)
    }
}
