/*
 * Shows a three-entry English study panel inside a JSON-driven component. setDataJson parses a
 * StepByEnglishViewData, and initView then loads its three image URLs into three image views.
 * initView also makes each image view open a different activity. Every launch passes the same
 * parsed data object as an intent extra under a key from StringCipher.encrypt, so setDataJson has
 * to run before initView for images and extras to carry data. The view JSON, data-list JSON,
 * refresh and lifecycle hooks do nothing here.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.ComponentClozeQuestionActivity
import com.torrerix.education.activity.ComponentTranslateActivity
import com.torrerix.education.activity.StepByEnglishActivity
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationViewEnglishBinding
import unnamed.StringCipher

class StepByEnglishView @JvmOverloads constructor(context:Context, attrs:AttributeSet? = null):JsonBaseView(context, attrs){
    /**
     * Inflated without a parent, so its root only appears once init adds it as a child of this
     * view.
     */
    private val binding: EducationViewEnglishBinding =
        EducationViewEnglishBinding.inflate(LayoutInflater.from(context))
    /**
     * Stays null until setDataJson runs; while it is null, initView skips the image loads but
     * still attaches the click listeners, and each launch passes null as the data.
     */
    private var stepByEnglishData: StepByEnglishViewData? = null

    init {
        this.addView(binding.root)
    }

    /**
     * Each call replaces the earlier data, but the images only change when initView runs again.
     */
    override fun setDataJson(dataJson: String) {
        this.stepByEnglishData = Gson().fromJson(dataJson, StepByEnglishViewData::class.java)
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun initView() {
        binding.apply {
            this@StepByEnglishView.stepByEnglishData?.let {
                Glide.with(context).load(it.stepByImgUrl).into(footEnglishRoot)
                Glide.with(context).load(it.clozeImgUrl).into(fillBlankRoot)
                Glide.with(context).load(it.translateImgUrl).into(translateRoot)
            }
            // Listeners sit outside the null check, so taps open the activities even when no data
            // has been parsed.
            footEnglishRoot.setOnClickListener {
                openStepByEnglishActivity(it)
            }
            fillBlankRoot.setOnClickListener {
                openClozeActivity(it)
            }
            translateRoot.setOnClickListener {
                openTranslateActivity(it)
            }
        }
    }

    /**
     * Builds an explicit intent that carries the whole parsed data object; the clicked view
     * parameter is never read, the same as in the two methods below.
     */
    private fun openStepByEnglishActivity(it: View) {
        val intent = Intent(context, StepByEnglishActivity::class.java)
            .putExtra(StringCipher.encrypt(""), stepByEnglishData)
        context.startActivity(intent)
    }

    private fun openTranslateActivity(it: View) {
        val intent = Intent(context, ComponentTranslateActivity::class.java)
            .putExtra(StringCipher.encrypt(""), stepByEnglishData)
        context.startActivity(intent)
    }

    private fun openClozeActivity(it: View) {
        val intent = Intent(context, ComponentClozeQuestionActivity::class.java)
            .putExtra(StringCipher.encrypt(""), stepByEnglishData)
        context.startActivity(intent)
    }

    override fun refresh() {
    }

    override fun onDetach() {
    }

    override fun onRecycle() {
    }

}
