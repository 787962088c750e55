/*
 * Shows three question sets with their correct, unfinished and incorrect tallies, styled from a
 * JSON config, and opens CivilActivity when tapped. The host passes the config to setDataJson,
 * which parses it with Gson into data. initView then sets up the tap handlers, fills the tallies
 * from the view model's three loaders, and applies backgrounds and card images from data. Each tap
 * turns the current data back into JSON for CivilActivity, and a GameEventHolder event triggers a
 * recount.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.CivilActivity
import com.torrerix.education.data.CivilTestData
import com.torrerix.education.databinding.EducationViewCivilBinding
import com.torrerix.education.viewmodel.CivilTestViewmodel
import unnamed.GameEventHolder
import unnamed.StringCipher

class CivilTestView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : JsonBaseView(context, attributeSet) {
    /**
     * Inflated without a parent; the init block below adds its root as this view's only child.
     */
    private val binding = EducationViewCivilBinding.inflate(LayoutInflater.from(context))
    /**
     * Holds a default CivilTestData until setDataJson replaces it. Tap handlers read it when
     * tapped, but bindBackgrounds reads it only once, during initView.
     */
    var data = CivilTestData()
    private val viewModel = CivilTestViewmodel()

    init {
        addView(binding.root)
    }

    /**
     * All three layouts start CivilActivity the same way. Each tap serializes data at that moment,
     * so later setDataJson calls are reflected.
     */
    private fun setupClickListeners() {
        binding.civilLayout.setOnClickListener {
            val isJson = Gson().toJson(data)
            val intent = Intent(context, CivilActivity::class.java)
            // The key and value are both StringCipher.encrypt results; the receiving activity must
            // use the same key.
            intent.putExtra(StringCipher.encrypt(""), StringCipher.encrypt(""))
            intent.putExtra(StringCipher.encrypt(""), isJson)
            context.startActivity(intent)
        }

        binding.rightLayout.setOnClickListener {
            val isJson = Gson().toJson(data)
            val intent = Intent(context, CivilActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), StringCipher.encrypt(""))
            intent.putExtra(StringCipher.encrypt(""), isJson)
            context.startActivity(intent)
        }

        binding.rightLayoutBo.setOnClickListener {
            val isJson = Gson().toJson(data)
            val intent = Intent(context, CivilActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), StringCipher.encrypt(""))
            intent.putExtra(StringCipher.encrypt(""), isJson)
            context.startActivity(intent)
        }

        // Refresh the answer counts whenever the shared event fires
        GameEventHolder.dataChanged().observe(this){

            updateCounts()
        }
    }

    /**
     * A background image URL takes precedence over the gradient colors. If neither is set, the
     * layouts keep their existing backgrounds.
     */
    private fun bindBackgrounds() {
        val bgImgUrl = data.bgImgUrl
        if(!bgImgUrl.isNullOrBlank()){
            // 如果有背景图片，使用图片背景
            GlideUtils.loadImage(data.bgImgUrl, binding.civilLayout)
            GlideUtils.loadImage(data.bgImgUrl, binding.rightLayout)
            GlideUtils.loadImage(data.bgImgUrl, binding.rightLayoutBo)
        } else {
            val bgColorStart = data.bgColorStart
            val bgColorEnd = data.bgColorEnd
            // Both colors must be non-blank. Color.parseColor throws IllegalArgumentException for
            // a string it cannot parse, such as "red1".
            if(!bgColorStart.isNullOrBlank() && !bgColorEnd.isNullOrBlank()){
                // A single drawable instance is assigned to all three layouts.
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd)))
                binding.civilLayout.background = gradientDrawable
                binding.rightLayout.background = gradientDrawable
                binding.rightLayoutBo.background = gradientDrawable
            }
        }

        // Each card image loads on its own; a blank URL leaves that ImageView's current image
        // unchanged.
        val card1Url = data.card1Url
        if(!card1Url.isNullOrBlank()){
            Glide.with(context.applicationContext).load(data.card1Url).into(binding.cardIv)

        }

        val card2Url = data.card2Url
        if(!card2Url.isNullOrBlank()){
            Glide.with(context.applicationContext).load(data.card2Url).into(binding.cardIvPolitics)
        }

        val card3Url = data.card3Url
        if(!card3Url.isNullOrBlank()){
            Glide.with(context.applicationContext).load(data.card3Url).into(binding.cardIvNumber)
        }
    }

    fun getBinding(): EducationViewCivilBinding {
        return binding
    }

    /**
     * The order matters only for initialization: handlers and the event observer are set up first,
     * then the tallies are counted, then styling is applied from the data set earlier by
     * setDataJson.
     */
    override fun initView() {
        setupClickListeners()
        updateCounts()

        bindBackgrounds()
    }

    override fun onResume() {
    }

    /**
     * Blank input leaves the previous data in place. Non-blank input replaces it entirely, with no
     * merging of fields.
     */
    override fun setDataJson(dataJson: String) {
        if (dataJson.isNotBlank()) {
            val isData = Gson().fromJson(dataJson, CivilTestData::class.java)
            data = isData
        }
    }

    /**
     * setDataListJson, onResume, onDetach, onRecycle and setViewJson are empty, so those
     * base-class callbacks change nothing here.
     */
    override fun setDataListJson(dataListJson: String) {
    }

    /**
     * The local data shadows the config field. The lists fill the plain, Politics and Number rows
     * in that order.
     */
    private fun updateCounts() {
        val data = viewModel.loadCivilQuestions(context)
        val data2 = viewModel.loadCivilQuestionData(context)
        val data3 = viewModel.loadCivilQuestionList(context)

        // Every label is first reset, so a set whose list is empty keeps this value instead of a
        // count.
        binding.correctTv.text = StringCipher.encrypt("")
        binding.unFinishTv.text = StringCipher.encrypt("")
        binding.incorrectTv.text = StringCipher.encrypt("")

        binding.correctTvPolitics.text = StringCipher.encrypt("")
        binding.unFinishTvPolitics.text = StringCipher.encrypt("")
        binding.incorrectTvPolitics.text = StringCipher.encrypt("")

        binding.correctTvNumber.text = StringCipher.encrypt("")
        binding.unFinishTvNumber.text = StringCipher.encrypt("")
        binding.incorrectTvNumber.text = StringCipher.encrypt("")

        if(data.isNotEmpty()){
            // Elvis binds tighter than &&, so each item counts as correct only when isCorrect is
            // true and an answer is selected. Example: items (true, 2), (false, 1), (null, -1) and
            // (null, 0) give correct 1, unfinished 1 and incorrect 1. The answered item with a
            // null isCorrect falls into none of the three counts.
            val correctCount = data.count { it.isCorrect ?: false && it.selectPosition != -1 }
            val unFinishCount = data.count { it.selectPosition == -1 }// 未完成
            val incorrectCount = data.count { it.isCorrect == false && it.selectPosition != -1 }
            binding.correctTv.text = correctCount.toString()
            binding.unFinishTv.text = unFinishCount.toString()
            binding.incorrectTv.text = incorrectCount.toString()
        }

        if(data2.isNotEmpty()){
            val correctCount = data2.count { it.isCorrect ?: false && it.selectPosition != -1 }
            val unFinishCount = data2.count { it.selectPosition == -1 }
            val incorrectCount = data2.count { it.isCorrect == false && it.selectPosition != -1 }
            binding.correctTvPolitics.text = correctCount.toString()
            binding.unFinishTvPolitics.text = unFinishCount.toString()
            binding.incorrectTvPolitics.text = incorrectCount.toString()
        }

        if(data3.isNotEmpty()){
            val correctCount = data3.count { it.isCorrect ?: false && it.selectPosition != -1 }
            val unFinishCount = data3.count { it.selectPosition == -1 }
            val incorrectCount = data3.count { it.isCorrect == false && it.selectPosition != -1 }
            binding.correctTvNumber.text = correctCount.toString()
            binding.unFinishTvNumber.text = unFinishCount.toString()
            binding.incorrectTvNumber.text = incorrectCount.toString()
        }
    }

    override fun onDetach() {
    }

    override fun onRecycle() {
    }

    override fun setViewJson(viewJson: String) {

    }
}
