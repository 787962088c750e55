/*
 * Shows an idiom battle card driven by JSON. setDataJson parses the data into viewData. initView
 * then attaches the inflated layout, loads both images from that data and makes the button open
 * AIIdiomActivity with the data as an extra. initView and the click handler both read the lateinit
 * viewData, so setDataJson must run before initView, or the access throws.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.AIIdiomActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.databinding.EducationViewAiIdiomBinding
import unnamed.StringCipher

class AIIdiomBattleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JsonBaseView(context, attrs) {

    /**
     * The layout is inflated without a parent, and initView attaches its root to this view.
     */
    private val binding = EducationViewAiIdiomBinding.inflate(LayoutInflater.from(context))

    private lateinit var viewData: AIIdiomViewData

    override fun setViewJson(viewJson: String) {

    }

    override fun applyViewConfig() {

    }

    override fun setDataJson(dataJson: String) {
        // Malformed JSON makes Gson throw here, and unlike the reader views, a blank string is not
        // skipped.
        viewData = Gson().fromJson(dataJson, AIIdiomViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun initView() {
        addView(binding.root)

        binding.btnView.setOnClickListener {
            Intent(context, AIIdiomActivity::class.java)
                .also {
                    // viewData is read when the click happens, so a later setDataJson call changes
                    // what is sent.
                    it.putExtra(StringCipher.encrypt(""), viewData)
                    context.startActivity(it)
                }
        }

        loadImages()
    }

    override fun initData() {

    }

    override fun initListener() {

    }

    /**
     * Both URLs come from the parsed data, and Glide loads them asynchronously into the two image
     * views.
     */
    private fun loadImages() {
        Glide.with(context)
            .load(viewData.frontImgUrl)
            .into(binding.imgView)

        Glide.with(context)
            .load(viewData.frontBtnIMGUrl)
            .into(binding.btnView)
    }
}
