/*
 * Renders calendar day cells with their day number and, for non-grey days present in the
 * date-to-icon map, an icon loaded by Glide. setDateIcons replaces that map and rebinds all cells;
 * grey days never show an icon and get their own text color.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemEmotionTestDateBinding
import unnamed.StringCipher

class EmotionTestAdapter :
    BaseQuickAdapter<CalenderData.Date, EmotionTestAdapter.ViewHolder>(R.layout.education_item_emotion_test_date) {
    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemEmotionTestDateBinding.bind(view)
    }

    // 保存某天对应的图标, K:time, V:index
    private var dateIcons = mutableMapOf<Long, Int>()

    // 图标资源数组
    private val icons = listOf(
        StringCipher.encrypt(""),
        StringCipher.encrypt(""),
        StringCipher.encrypt("")
    )

    override fun convert(holder: ViewHolder, item: CalenderData.Date) {
        with(holder.binding) {
            container.text = item.day.toString()
            if (!item.isGrey) {
                // Map values must be 0, 1 or 2 to fit the three-entry icons list; any other value
                // throws IndexOutOfBoundsException here.
                if (dateIcons.containsKey(item.date)) {
                    Glide.with(context)
                        .load(icons[dateIcons[item.date]!!])
                        .into(img)
                    img.isVisible = true
                } else {
                    // Invisible, not gone, so cells with and without an icon keep the same layout.
                    img.isInvisible = true
                }
                container.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            } else {
                img.isInvisible = true
                container.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }
        }
    }

    fun setDateIcons(map: MutableMap<Long, Int>) {
        // The caller's map is kept as passed in, so later changes to it appear only on the next
        // rebind.
        dateIcons = map
        notifyDataSetChanged()
    }
}
