/*
 * Fills each idiom row from the item's idiom, spell, explain, situation and mistakes fields, and
 * tints the four label views with the theme color of the DailyNewIdiomViewData given at
 * construction.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationItemControlIdiomBinding

class ControlIdiomAdapter(val viewData: DailyNewIdiomViewData) :
    BaseQuickAdapter<DailyIdiomData, ControlIdiomAdapter.ViewHolder>(R.layout.education_item_control_idiom) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationItemControlIdiomBinding.bind(view)
    }

    override fun convert(holder: ViewHolder, item: DailyIdiomData) {
        with(holder.binding) {
            idiomView.text = item.idiom
            pyTextView.text = item.spell
            jsTextView.text = item.explain
            dhTextView.text = item.situation
            wjTextView.text = item.mistakes

            // themeColor is parsed again on each bind for each label; Color.parseColor throws
            // IllegalArgumentException unless it is a color string such as "#FF5722", so the
            // shared viewData must hold a valid one before rows are bound.
            pyView.setTextColor(Color.parseColor(viewData.themeColor))
            jsView.setTextColor(Color.parseColor(viewData.themeColor))
            dhView.setTextColor(Color.parseColor(viewData.themeColor))
            wjView.setTextColor(Color.parseColor(viewData.themeColor))
        }
    }
}
