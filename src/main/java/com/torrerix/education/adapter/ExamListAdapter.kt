/*
 * Shows one exam question's options as a tappable list and tracks which options the user has
 * marked. setQuestion loads the options and the answer count and clears all marks, and setSelected
 * replaces the marks from outside. Each tap edits a copy of the mark map, stores it, reports it
 * through onClick and rebinds every row. In ExamAction.Answer mode a row is tinted only when it is
 * marked; in every other mode marks are checked against the question's answers, and wrong picks
 * get the error color.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.Glide
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.ExamAction
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationItemExamOptionBinding
import unnamed.StringCipher

/**
 * 答题列表
 */
class ExamListAdapter(
    private val examAction: ExamAction,
    themeColor: BaseJsonViewData?,
    private val onClick: (String, Int, Int) -> Unit
) :
    BaseViewBindingRecycleViewAdapter<EducationItemExamOptionBinding>(EducationItemExamOptionBinding::inflate) {
    
    private var question: ExamQuestion? = null
    /**
     * Each pair holds the option text, which is also its key in selected, and an optional image
     * source for the row.
     */
    private var options: List<Pair<String, String?>> = emptyList()
    /**
     * An option counts as marked only while its entry is non-null, because unmarking stores null
     * rather than removing the key.
     */
    private var selected: Map<String, String?> = emptyMap()
    /**
     * An answer count of 1 makes the list behave as single choice.
     */
    private var answerCount: Int = 0
    
    private val colorPrimary: Int = Color.parseColor(StringCipher.encrypt(""))
    private val colorSelected = ColorUtils.setAlphaComponent(themeColor?.themeColor?.let {
        Color.parseColor(
            it
        )
    } ?: colorPrimary, 25)
    private val colorUnselected = ColorUtils.setAlphaComponent(Color.parseColor(StringCipher.encrypt("")), 10)

    private val colorError = Color.parseColor(StringCipher.encrypt(""))

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: EducationItemExamOptionBinding, position: Int) {
        super.onBindItem(binding, position)
        val option = options[position]
        val selectedOption = option.first
        val answer = option.second
        // The prefix comes from the row position, so position 2 gives "C" for Letter or 3 for
        // Number. Letter is used when no question is set.
        binding.option.text = "${
            when (question?.serialType ?: OptionSerialType.Letter) {
                OptionSerialType.Letter -> ('A'.toInt() + position).toChar()
                OptionSerialType.Number -> position + 1
            }
        }${StringCipher.encrypt("")}$selectedOption"
        // Clearing first stops a recycled row from showing the previous option's image while the
        // new one loads.
        Glide.with(binding.pic).clear(binding.pic)
        Glide.with(binding.pic).load(answer).into(binding.pic)
        binding.container.setBackgroundColor(
            when (examAction) {
                ExamAction.Answer -> {
                    if (selectedOption == selected[selectedOption]) {
                        colorSelected
                    } else {
                        colorUnselected
                    }
                }

                else -> {
                    if (selected[selectedOption] == null) {
                        colorUnselected
                    } else {
                        // This is true when some correct answer key is marked with this option's
                        // text, so a marked option outside the answers gets colorError.
                        val selectedAnswer = question?.answers?.any { selected[it] == selectedOption }
                            ?: false
                        if (selectedAnswer) {
                            colorSelected
                        } else {
                            colorError
                        }
                    }
                }
            }
        )
        binding.container.setOnClickListener {
            val newSelected = selected.toMutableMap()
            // A tap is accepted when the answer limit is not yet reached, in single choice, or
            // when this option is already marked so it can be unmarked. For example, with
            // answerCount 2 and two marks, tapping a third option does nothing.
            if (newSelected.values.count { it != null } < answerCount || answerCount == 1 || newSelected[selectedOption] != null) {
                val preSelect = newSelected[selectedOption]
                if (answerCount == 1) {
                    newSelected.clear()
                    newSelected[selectedOption] = selectedOption
                } else {
                    if (preSelect == null) {
                        newSelected[selectedOption] = selectedOption
                    } else {
                        newSelected[selectedOption] = null
                    }
                }
                selected = newSelected
                onClick(selectedOption, position, answerCount)
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int {
        return options.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        options = question.options
        selected = emptyMap()
        answerCount = question.answers.size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(selected: Map<String, String?>) {
        // answerCount stays as the last setQuestion set it, so setQuestion must run first.
        this.selected = selected
        notifyDataSetChanged()
    }
}
