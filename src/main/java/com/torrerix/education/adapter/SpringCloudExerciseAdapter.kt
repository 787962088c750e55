/*
 * Binds exercise rows with a title, an image, a count and a numbered caption. Each row's start
 * view is painted with one shared colour, which setColor can replace at any time.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.SpringCloudListData
import com.torrerix.education.databinding.EducationItemSpringCloudExercisesBinding
import unnamed.StringCipher

class SpringCloudExerciseAdapter :
    BaseQuickAdapter<SpringCloudListData, SpringCloudExerciseAdapter.SpringCloudViewHolder>(R.layout.education_item_spring_cloud_exercises) {

    private var color =
        Color.parseColor(StringCipher.encrypt(""))

    override fun convert(holder: SpringCloudViewHolder, item: SpringCloudListData) {
        holder.binding.apply {
            title.text = item.title
            Glide.with(context.applicationContext).load(item.img).into(image)
            count.text = item.size
            // The number is the 1-based row position wrapped in two StringCipher strings, so the
            // first row (position 0) shows 1.
            imgTitle.text = (StringCipher.encrypt("")) + "${holder.layoutPosition + 1}" + (StringCipher.encrypt(""))

            start.setBackgroundColor(color)
        }

    }

    fun setColor(color: Int) {
        this.color = color

        // Every row already bound still holds the old colour, so all rows are rebound to repaint
        // them.
        notifyDataSetChanged()
    }


    class SpringCloudViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemSpringCloudExercisesBinding.bind(view)
    }
}
