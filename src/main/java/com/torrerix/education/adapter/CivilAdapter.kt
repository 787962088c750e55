/*
 * Shows answer options for an exercise question, each with a prefix chosen by its position before
 * the option text, and marks the picked option as right or wrong. updateSelection records which
 * row was picked and whether it was correct, then redraws every row. Once a pick exists, every row
 * is disabled, so a second answer can't be taken.
 */
package com.torrerix.education.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.databinding.EducationFragmentDriverExercisePageOptionBinding
import unnamed.StringCipher

class CivilAdapter : BaseQuickAdapter<String, CivilAdapter.CivilViewHolder>
    (R.layout.education_fragment_driver_exercise_page_option) {
    /**
     * -1 means nothing is picked yet. Any other value is the layout position of the picked row.
     */
    private var selectPosition = -1
    private var correct = false
    class CivilViewHolder(view: View) : BaseViewHolder(view) {
        val binding = EducationFragmentDriverExercisePageOptionBinding.bind(view)
    }

    override fun convert(holder: CivilViewHolder, item: String) {
        with(holder.binding) {
            // Reset to the unselected icon first, so recycled rows don't keep an earlier right or
            // wrong mark.
            optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_unselected)
            if (selectPosition == holder.layoutPosition) {
                if (correct) {
                    optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_true)
                } else if (!correct) {
                    optionImage.setImageResource(R.mipmap.education_ic_driver_class_exam_selected_false)
                }
            }
            if (selectPosition != -1) {
                root.isEnabled = false
            } else {
                root.isEnabled = true
            }
            // Only positions 0 to 3 have a branch, so text for any later position is not set here.
            when (holder.layoutPosition) {
                0 -> {
                    optionText.text = StringCipher.decrypt("") + item
                }
                1 -> {
                    optionText.text = StringCipher.decrypt("") + item
                }
                2 -> {
                    optionText.text = StringCipher.decrypt("") + item
                }
                3 -> {
                    optionText.text = StringCipher.decrypt("") + item
                }
            }
        }

    }

    /**
     * Example: updateSelection(false, 2) gives row 2 the false mark, leaves plain icons elsewhere
     * and disables all rows.
     */
    fun updateSelection(correct: Boolean, selectPosition: Int) {
        this.correct = correct
        this.selectPosition = selectPosition
        notifyDataSetChanged()
    }
}
