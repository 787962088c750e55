/*
 * Binds each StudyPlanData to the study-plan item layout by filling the title, date and state
 * texts. It then colors the state text with one of two color strings from StringCipher, chosen by
 * comparing the state with a third StringCipher string.
 */
package com.torrerix.education.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.StudyPlanData
import unnamed.StringCipher

class StudyPlanAdapter : BaseQuickAdapter<StudyPlanData, BaseViewHolder>(R.layout.education_item_study_plane) {

    override fun convert(holder: BaseViewHolder, item: StudyPlanData) {
        holder.setText(R.id.tvPlanTitle, item.planTitle).setText(R.id.tvPlanDate, item.planDate)
            .setText(R.id.planState, item.planState)
        // This is an exact string comparison, so any other state value takes the else branch.
        // Color.parseColor throws IllegalArgumentException if the string it gets is not a valid
        // color.
        if (item.planState == StringCipher.encrypt("")) {
            holder.setTextColor(
                R.id.planState,
                Color.parseColor(StringCipher.encrypt(""))
            )
        } else {
            holder.setTextColor(
                R.id.planState,
                Color.parseColor(StringCipher.encrypt(""))
            )
        }
    }
}
