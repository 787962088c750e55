/*
 * Shows each hobby's name with a check box that is ticked only when the hobby's map holds 1 for
 * the start of the day on which the adapter was built. Clicks on the container, box and cancel
 * views are registered as child clicks and go to the adapter's child click listener.
 */
package com.torrerix.education.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.R
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.databinding.EducationItemHobbyRecord1Binding
import unnamed.StringCipher

class HobbyRecordAdapter1: BaseQuickAdapter<HobbyCheckData,HobbyRecordAdapter1.ViewHolder>(R.layout.education_item_hobby_record1) {


    private var monthKey :Long

    init {
        addChildClickViewIds(R.id.container,R.id.box)
        addChildClickViewIds(R.id.cancel)
        // Fixed once at construction, so an adapter that is still alive after midnight keeps
        // testing the previous day.
        monthKey= CalendarUtil.startOfDay(System.currentTimeMillis())

    }



    class ViewHolder(view: View): BaseViewHolder(view){

        val binding = EducationItemHobbyRecord1Binding.bind(view)
    }
    override fun convert(holder: ViewHolder, item: HobbyCheckData) {
        Glide.with(context)
            .load(StringCipher.encrypt(""))
            .into(holder.binding.cancelImage)
        holder.binding.container.setText(item.name)
        // A missing key and any value other than 1 both leave the box unticked. It is set on every
        // bind because recycled holders keep their last state.
        if (item.map.containsKey(monthKey)) {
            if (item.map[monthKey]==1) {
                holder.binding.checkBox.isChecked = true
            } else {
                holder.binding.checkBox.isChecked = false
            }
        }else{
            holder.binding.checkBox.isChecked = false
        }


    }


}
