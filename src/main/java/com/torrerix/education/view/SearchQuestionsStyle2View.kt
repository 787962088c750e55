/*
 * Shows a themed search entry card configured from JSON. setDataJson parses the JSON into
 * SearchQuestionsViewData, and onBindView then colors the search icon, photo area and tip text
 * with its theme color and wires the text and photo containers to SearchQuestionUtils. setDataJson
 * has to run before onBindView, because binding does nothing while data is null.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationViewSearchQuestionStyle2Binding
import com.torrerix.education.utils.SearchQuestionUtils

import unnamed.StringCipher

class SearchQuestionsStyle2View @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    private var data : SearchQuestionsViewData?=null
    /**
     * Inflated without a parent, so the init block has to attach its root to this view.
     */
    private val binding = EducationViewSearchQuestionStyle2Binding.inflate(LayoutInflater.from(context))
    init {
        addView(binding.root)
    }

    private fun applyTheme() {
        data?.run {
            // Color.parseColor throws IllegalArgumentException unless themeColor is a parseable
            // color string such as "#FF6A00", so one bad value stops the whole theme step.
            binding.ivSearch.backgroundTintList = ColorStateList.valueOf(Color.parseColor(themeColor))
            binding.photoContainer.setBackgroundColor(Color.parseColor(themeColor))
            binding.tvTip.setTextColor(Color.parseColor(themeColor))
            Glide.with(context).load(StringCipher.encrypt("")).into(binding.ivPhotoSearch)
            binding.textSearchContainer.setOnClickListener{
                // Inside run, this is the parsed SearchQuestionsViewData, so the listener keeps
                // the data object that was present at bind time.
                SearchQuestionUtils.authenticationAndJumpTextSearch(context,this)
            }
            binding.photoContainer.setOnClickListener{
                // activity is inherited from JsonBaseView and is passed along with the context for
                // the photo search flow.
                SearchQuestionUtils.authenticationAndJumpPhotoSearch(context,activity,this)
            }
        }
    }

    override fun onBindView() {
        applyTheme()
    }

    override fun setDataJson(dataJson: String) {
        // Replacing data does not refresh the views; the new values appear only after onBindView
        // runs again.
        data = Gson().fromJson(dataJson, SearchQuestionsViewData::class.java)

    }

    override fun onViewShown() {
    }

    override fun onViewHidden() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun onViewReset() {
    }
}
