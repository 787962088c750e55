/*
 * Shows one exam question's options for review. setQuestion stores the question and its option
 * pairs and redraws every row. Each row gets a serial prefix, an optional picture and a background
 * that marks correct answers and recorded choices. setSelectedPosition does not redraw, so a new
 * value only applies on the next bind, such as the one setQuestion triggers.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View

import androidx.core.graphics.ColorUtils

import com.bumptech.glide.Glide
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.OptionSerialType
import com.torrerix.education.databinding.EducationItemExamOptionBinding

import unnamed.StringCipher

class ExamDetailAdapter(
    private val viewData: BaseJsonViewData?,
    private val answered: Map<Int, List<String>>
):BaseViewBindingRecycleViewAdapter<EducationItemExamOptionBinding>(EducationItemExamOptionBinding::inflate){
    /**
     * Key into answered, used when each row is bound. It starts at 0.
     */
    private var selectedPosition = 0
    private var question:ExamQuestion? = null
    /**
     * Pairs of option text and optional picture URL. The list stays empty until setQuestion, so no
     * rows show before that.
     */
    private var options = emptyList<Pair<String,String?>>()

    /**
     * Alpha 10 of 255 gives a faint tint. Without a theme color, correctColor reuses this RGB at
     * alpha 25.
     */
    private val defaultColor = ColorUtils.setAlphaComponent(Color.parseColor(StringCipher.decrypted("")), 10)
    private val correctColor = ColorUtils.setAlphaComponent(
        viewData?.themeColor?.let { Color.parseColor(it) } ?: defaultColor, 25)
    /**
     * Built exactly like correctColor, so a correct option looks the same whether or not it was
     * chosen.
     */
    private val correctSelectedColor = ColorUtils.setAlphaComponent(
        viewData?.themeColor?.let { Color.parseColor(it) } ?: defaultColor, 25)
    private val selectedColor = Color.parseColor(StringCipher.decrypted(""))



    fun setSelectedPosition(position: Int){
        selectedPosition = position
    }

    override fun getItemCount(): Int {
        return options.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setQuestion(question: ExamQuestion){
        this.question = question
        options = question.options
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun onBindItem(binding: EducationItemExamOptionBinding, position: Int) {
        super.onBindItem(binding, position)
        val (value, imgUrl) = options[position]
        val question = question ?: return
        binding.option.text = when(question.serialType){
            OptionSerialType.Letter->{
                "${('A'+ position)}"+StringCipher.decrypted("")+ value
            }
            OptionSerialType.Number ->{
                "${(position + 1)}"+StringCipher.decrypted("")+ value
            }
            else -> {
                StringCipher.decrypted("")+ value
            }
        }
        // Clearing first stops a recycled row from showing a picture still loading for an earlier
        // option.
        Glide.with(binding.pic).clear(binding.pic)
        imgUrl?.let {
            binding.pic.visibility = View.VISIBLE
            Glide.with(binding.pic).load(it).into(binding.pic)
        }?:run {
            binding.pic.visibility = View.GONE
        }
        // Both checks match by option text. A missing answered entry counts as not chosen. A
        // correct pick gets correctSelectedColor, while a wrong pick gets selectedColor.
        val containAnswer = question.answers.contains(value)
        val contains = answered[selectedPosition]?.contains(value)?:false
        Log.d(StringCipher.decrypted(""),answered[selectedPosition].toString())
        binding.container.setBackgroundColor(
            when {
                //正确的&选中选项
                containAnswer && contains->{correctSelectedColor}
                //正确的
                containAnswer -> {correctColor}
                //选中选项
                contains ->{selectedColor}
                //默认
                else -> {defaultColor}
            }
        )
        // Rows are display-only: the listener is removed and the container is neither clickable
        // nor focusable.
        binding.container.setOnClickListener(null)
        binding.container.isClickable = false
        binding.container.isFocusable = false
    }

}
