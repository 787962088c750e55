/*
 * Fills month cells with HobbyRecordActivity3.monthData. Each cell shows item.date as text and
 * uses the theme colour as its background when state is true, and fixed colours otherwise.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.R
import com.torrerix.education.activity.HobbyRecordActivity3
import com.torrerix.education.databinding.EducationItemHobbyMonthBinding
import unnamed.StringCipher

class HobbyRecordMonthAdapter(val viewData:BaseJsonViewData):BaseQuickAdapter<HobbyRecordActivity3.monthData,HobbyRecordMonthAdapter.ViewHolder>(R.layout.education_item_hobby_month) {

    class ViewHolder(view: View): BaseViewHolder(view){
        val binding= EducationItemHobbyMonthBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: HobbyRecordActivity3.monthData) {
        holder.binding.text.setText(item.date.toString())

        // Both branches set both the background and text colours, because a recycled holder would
        // otherwise keep the previous item's colours. Color.parseColor throws
        // IllegalArgumentException if themeColor is not a valid colour string.
        if(item.state){
            holder.binding.text.setBackgroundColor(Color.parseColor(viewData.themeColor))
            holder.binding.text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        }else{
            holder.binding.text.setBackgroundColor(Color.parseColor(StringCipher.encrypt("")))
            holder.binding.text.setTextColor(Color.parseColor(StringCipher.encrypt("")))
        }
    }
}
