/*
 * Binds CalenderData.Date items into rows that show the day number and a weekday label, and
 * highlights one selected row using the theme color from viewData. setSelectedPosition stores the
 * index and rebinds everything. convert then compares each holder's layout position with that
 * index to choose between the theme color and fixed colors for the stroke and both texts.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.data.CalenderData
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationItemZhizhiDateBinding

import java.util.Calendar

import unnamed.StringCipher

class ZhiZhiDateAdapter(
    val viewData: BaseJsonViewData
) : BaseQuickAdapter<CalenderData.Date, ZhiZhiDateAdapter.ViewHolder>(
    R.layout.education_item_zhizhi_date
) {

    /**
     * A value of -1 means no row is selected, because a holder being bound has a position of 0 or
     * more.
     */
    private var selectedPosition: Int = -1

    /**
     * Rebinds every row, not just the old and new ones, so the previously selected row is
     * repainted in the unselected colors.
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    override fun convert(holder: ViewHolder, date: CalenderData.Date) {
        // The color is parsed on every bind. Color.parseColor throws IllegalArgumentException if
        // themeColor is not a color string it recognizes.
        val themeColor = Color.parseColor(viewData.themeColor)

        holder.binding.apply {
            this.day.text = date.day.toString()
            // The weekday is taken from date.date as epoch milliseconds in the device's default
            // time zone. A timestamp near midnight can therefore fall on a different weekday in
            // another zone.
            week.text = Calendar.getInstance().apply {
                this.timeInMillis = date.date
            }
                .let {
                    // DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7). The else branch leaves the
                    // label empty for any other value.
                    when (it[Calendar.DAY_OF_WEEK]) {
                        Calendar.SUNDAY -> {
                            StringCipher.encrypt(
                                ""
                            )
                        }
                        Calendar.MONDAY -> {
                            StringCipher.encrypt(
                                ""
                            )
                        }
                        Calendar.TUESDAY -> {
                            StringCipher.encrypt(
                                ""
                            )
                        }
                        Calendar.WEDNESDAY -> {
                            StringCipher.encrypt(
                                ""
                            )
                        }
                        Calendar.THURSDAY -> {
                            StringCipher.encrypt(
                                ""
                            )
                        }
                        Calendar.FRIDAY -> {
                            StringCipher.encrypt(
                                ""
                            )
                        }
                        Calendar.SATURDAY -> {
                            StringCipher.encrypt(
                                ""
                            )
                        }
                        else -> {
                            ""
                        }
                    }
                }
        }

        // Both branches set all three colors, so a recycled holder never keeps the highlight from
        // the row it showed before.
        if (holder.layoutPosition == selectedPosition) {
            holder.binding.apply {
                container.setStrokeColor(themeColor)
                week.setTextColor(themeColor)
                day.setTextColor(themeColor)
            }
        } else {
            holder.binding.apply {
                container.setStrokeColor(Color.parseColor(StringCipher.encrypt("")))
                week.setTextColor(Color.parseColor(StringCipher.encrypt("")))
                day.setTextColor(Color.parseColor(StringCipher.encrypt("")))
            }
        }
    }

    /**
     * The item view is bound once when the holder is created, so convert reuses these references
     * instead of looking up views on each bind.
     */
    class ViewHolder(view: View): BaseViewHolder(view) {
        val binding = EducationItemZhizhiDateBinding.bind(view)
    }
}
