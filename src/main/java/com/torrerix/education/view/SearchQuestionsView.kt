/*
 * Shows two image entry points, photo search and text search, configured from JSON. setDataJson
 * parses the JSON into SearchQuestionsViewData, and onBindView loads each entry's image URL into
 * its view with Glide and attaches click listeners that pass the parsed data to
 * SearchQuestionUtils. The layout root is attached in the constructor, so the child views exist
 * before any data arrives.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.CaptureSearchActivity
import com.torrerix.education.activity.TextSearchOperateActivity
import com.torrerix.education.data.SearchQuestionsViewData
import com.torrerix.education.databinding.EducationViewSearchQuestionsBinding
import com.torrerix.education.utils.SearchQuestionUtils

import unnamed.PermissionHelper
import unnamed.StringCipher

class SearchQuestionsView : JsonBaseView {

    /**
     * Property initializers run after the super call and before the constructor body, so binding
     * is ready when the body adds its root.
     */
    private val binding = EducationViewSearchQuestionsBinding.inflate(LayoutInflater.from(context))
    private var data: SearchQuestionsViewData? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {

        addView(binding.root)

    }

    private fun bindSearchEntries() {
        // The lambda parameter shadows the field, so both listeners keep this non-null snapshot
        // even if setDataJson later replaces the field. While data is null, nothing is loaded or
        // wired.
        data?.let { data ->
            Glide.with(context)
                .load(data.photoSearchImgUrl)
                .into(binding.captureSearchRoot)

            Glide.with(context)
                .load(data.textSearchImgUrl)
                .into(binding.textSearchRoot)

            // Tapping the photo image starts the photo search flow, which also needs the host
            // activity.
            binding.captureSearchRoot.setOnClickListener {
                    SearchQuestionUtils.authenticationAndJumpPhotoSearch(context, activity, data)
            }

            binding.textSearchRoot.setOnClickListener {
                    SearchQuestionUtils.authenticationAndJumpTextSearch(context, data)
            }
        }
    }

    private fun jumpPhotoSearch() {
        // Requests a permission through PermissionHelper for the host activity. The callback
        // builds an Intent for CaptureSearchActivity and starts it from the view's context.
        PermissionHelper.requestPermission(
            activity, StringCipher.encrypt(""),
            StringCipher.encrypt("") ,
            {
                Intent(context, CaptureSearchActivity::class.java).run {
                    putExtra(StringCipher.encrypt(""), data)
                    context.startActivity(this)
                }
            }
        )
    }

    /**
     * Starts TextSearchOperateActivity directly with a false boolean extra, without a permission
     * request.
     */
    private fun jumpTextSearch() {
        Intent(context, TextSearchOperateActivity::class.java).run {
            putExtra(StringCipher.encrypt(""), false)
            putExtra(StringCipher.encrypt(""), data)
            context.startActivity(this)
        }
    }

    override fun onBindView() {
        bindSearchEntries()

    }

    override fun setDataJson(dataJson: String) {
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
