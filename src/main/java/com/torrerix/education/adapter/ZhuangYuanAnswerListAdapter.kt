/*
 * Lists the options of one ExamQuestion, each prefixed with a letter or number. Once the question
 * is recorded as answered correctly, the option equal to its first answer gets a tinted background
 * and border in the answer set's color. setQuestion supplies the options and answer count, and
 * setAnswered supplies the recorded answers; each redraws the whole list. Clicking an option
 * reports its text, position and the answer count to onItemClick, then redraws.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color

import androidx.core.graphics.ColorUtils

import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.data.ZhuangYuanAnswerTable
import com.torrerix.education.data.ZhuangYuanAnswersSet
import com.torrerix.education.databinding.EducationItemZhuangYuanAnswerOptionBinding

import unnamed.encrypt

class ZhuangYuanAnswerListAdapter(
    answerSet: ZhuangYuanAnswersSet,
    private val onItemClick: (String, Int, Int) -> Unit
) :
    BaseViewBindingRecycleViewAdapter<EducationItemZhuangYuanAnswerOptionBinding>({
        EducationItemZhuangYuanAnswerOptionBinding.inflate(it)
    }) {
    // Holds only the first element of each option pair; its size is the item count.
    private var options = listOf<String>()
    private var question: ExamQuestion? = null

    private val textColor = Color.parseColor("".encrypt())
    private val correctColor = Color.parseColor(answerSet.color)
    // Alpha 25 of 255 gives the correct color at about 10% opacity.
    private val correctBackgroundColor = ColorUtils.setAlphaComponent(correctColor, 25)
    private val defaultColor = Color.parseColor("".encrypt())

    private var answered = listOf<ZhuangYuanAnswerTable>()

    // Taken from question.answers.size and passed unchanged to onItemClick.
    private var answerCount = 0

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItem(binding: EducationItemZhuangYuanAnswerOptionBinding, position: Int) {
        super.onBindItem(binding, position)
        val option = options[position]
        binding.option.text = buildString {
            // A null question falls back to Letter. For position 2, Letter gives 'C' and Number
            // gives "3".
            when (question?.serialType ?: OptionSerialType.Letter) {
                OptionSerialType.Letter -> {
                    append(('A' + position))
                }
                OptionSerialType.Number -> {
                    append((position + 1).toString())
                }
            }
            append("".encrypt())
            append(option)
        }
        // Recorded answers are matched to the question by its question text; the first match wins.
        val ans = answered.find {
            it.question == question?.question
        }
        // Highlight only the first answer of a question that was answered correctly
        val correct = ans?.takeIf {
            it.correct
        }?.let {
            option == (question?.answers?.first())
        } ?: false
        binding.container.setBackgroundColor(
            if (correct)
                correctBackgroundColor
            else defaultColor
        )
        binding.border.setStrokeColor(if (correct) correctColor else defaultColor)
        binding.container.setOnClickListener {
            onItemClick(option, position, answerCount)
            // Rebinds every row after the callback, so any state it changed is shown.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = options.size

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion) {
        this.question = question
        options = question.options.map {
            it.first
        }
        answerCount = question.answers.size
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setAnswered(answered: List<ZhuangYuanAnswerTable>) {
        this.answered = answered
        notifyDataSetChanged()
    }
}
