/*
 * Lets the user pick a question count of 10, 20, 40 or 60, then opens ComputeQuestionActivity with
 * that count, the background image address and the type from the parsed data. setDataJson parses
 * LessonAnsData. initView attaches the layout, wires the clicks and calls applyData. onClick keeps
 * selectedCount and the button highlights in step. applyData runs only from initView, so data set
 * afterwards does not reach bgImageUrl or the tip visibility, though onClick still reads
 * data?.type on every click.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.ComputeQuestionActivity
import com.torrerix.component.data.LessonAnsData
import com.torrerix.component.databinding.ComponentActivityComputechooseBinding
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.R
import unnamed.StringCipher

class LessonAnsView(context: Context, attr: AttributeSet? = null) : JsonBaseView(context, attr),
    View.OnClickListener {

    /**
     * Null until setDataJson receives a non-blank string; every use goes through a safe call.
     */
    var data: LessonAnsData? = null
    val binding: ComponentActivityComputechooseBinding =
        ComponentActivityComputechooseBinding.inflate(LayoutInflater.from(context))

    /**
     * Zero means no count has been chosen yet, and the start button will not launch while it is
     * zero; a choice stays in place across launches.
     */
    private var selectedCount = 0
    private var questionType = 1
    /**
     * Stays empty unless applyData finds a non-blank bgImgUrl, and it is sent as an extra even
     * when empty.
     */
    private var bgImageUrl: String = ""

    constructor(context: Context) : this(context, null)

    override fun initView() {
        // The binding is attached here rather than in an init block, so the view has no content
        // until initView runs.
        addView(binding.root)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.computeTen.setOnClickListener(this)
        binding.computeTwenty.setOnClickListener(this)
        binding.computeFour.setOnClickListener(this)
        binding.computeSixty.setOnClickListener(this)
        binding.computeStart.setOnClickListener(this)
        binding.computeCustom.setOnClickListener(this)
        Glide.with(context.applicationContext)
            .load(StringCipher.decrypt(""))
            .into(binding.headImage)
        binding.tipText.text=StringCipher.decrypt("")
        // Hiding the custom-count button and its hint leaves only the four fixed counts to choose
        // from.
        binding.computeCustom.visibility=View.GONE
        binding.customTip.visibility=View.GONE
        applyData()
    }

    /**
     * 读取题板背景图地址，并隐藏提示文字
     */
    private fun applyData() {
        // With no data the tip stays visible. With data the tip is hidden even when bgImgUrl is
        // blank, and in that case bgImageUrl keeps its earlier value.
        data?.let { data ->
            if (!data.bgImgUrl.isNullOrBlank()) {
                bgImageUrl = data.bgImgUrl ?: ""
            }
            binding.tipText.visibility=View.INVISIBLE
        }
    }

    /**
     * Clears all four check marks and backgrounds, so exactly one option is highlighted after each
     * choice.
     */
    private fun resetSelection() {
        binding.tenCheck.visibility = View.GONE
        binding.twentyCheck.visibility = View.GONE
        binding.fourCheck.visibility = View.GONE
        binding.sixtyCheck.visibility = View.GONE
        binding.computeTen.setBackgroundResource(R.drawable.round10_white)
        binding.computeTwenty.setBackgroundResource(R.drawable.round10_white)
        binding.computeFour.setBackgroundResource(R.drawable.round10_white)
        binding.computeSixty.setBackgroundResource(R.drawable.round10_white)
    }

    override fun refreshData() {
    }

    override fun releaseResources() {
    }

    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            // Blank input keeps the earlier data, while malformed JSON makes Gson throw.
            data = Gson().fromJson(dataJson, LessonAnsData::class.java)
        }
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun clearState() {
    }

    override fun onClick(v: View) {
        // A new intent is built on every click, but only the start branch launches it.
        val intent= Intent(context,ComputeQuestionActivity::class.java)
        intent.putExtra(StringCipher.decrypt(""), data?.type)

        // Example: tapping compute_twenty sets selectedCount to 20, resets all four options and
        // highlights only the twenty option; a later tap on compute_start then sends 20.
        when(v.id){
            R.id.compute_ten->{
                selectedCount=10
                resetSelection()
                binding.tenCheck.visibility=View.VISIBLE
                binding.computeTen.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }
            R.id.compute_twenty->{
                selectedCount=20
                resetSelection()
                binding.twentyCheck.visibility=View.VISIBLE
                binding.computeTwenty.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }
            R.id.compute_four->{
                // This option stands for 40 regardless of its id, so 40 is the count sent to the
                // activity.
                selectedCount=40
                resetSelection()
                binding.fourCheck.visibility= View.VISIBLE
                binding.computeFour.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }
            R.id.compute_sixty->{
                selectedCount=60
                resetSelection()
                binding.sixtyCheck.visibility=View.VISIBLE
                binding.computeSixty.setBackgroundResource(R.drawable.round10_deffde_3_43cf7c)
            }
            R.id.compute_start->{
                // Pressing start with no count selected only shows a toast and launches nothing.
                if(selectedCount==0){
                    Toast.makeText(context,StringCipher.decrypt(""),Toast.LENGTH_SHORT).show()
                }else{
                    intent.putExtra(StringCipher.decrypt(""),selectedCount)
                    intent.putExtra(StringCipher.decrypt(""),bgImageUrl)
                    context.startActivity(intent)
                }
            }
        }
    }

}
