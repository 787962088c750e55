/*
 * Shows a step activity card configured from JSON. setDataJson parses the JSON into
 * StepActiveViewData. onBindView then attaches the layout, sets up the falling-note animation in
 * nodeView with four image pairs, themes the start button and makes it open StepActiveActivity.
 * Because data is lateinit, calling onBindView before setDataJson throws
 * UninitializedPropertyAccessException.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.StepActiveActivity
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.databinding.EducationViewStepActiveBinding

import unnamed.StringCipher

class StepActiveView : JsonBaseView  {


    private val binding = EducationViewStepActiveBinding.inflate(LayoutInflater.from(context))
    private lateinit var data: StepActiveViewData
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
    }
    private fun setupNoteFalling() {
        binding.nodeView.run {
            setAllLit(true)
            setFallSpeed(10f)
            setSpawnFrequency(350)
            // Each pair passes the unImgUrl value first and the imgUrl value second, for entries 1
            // to 4 in order.
            addImagePair(data.unImgUrl1, data.imgUrl1)
            addImagePair(data.unImgUrl2, data.imgUrl2)
            addImagePair(data.unImgUrl3, data.imgUrl3)
            addImagePair(data.unImgUrl4, data.imgUrl4)
        }
        // Color.parseColor throws IllegalArgumentException if themeColor is not a parseable color
        // string.
        binding.start.setTextColor(Color.parseColor(data.themeColor))
        binding.start.setOnClickListener{
            Intent(context, StepActiveActivity::class.java).run {
                // The label is needed because, inside Intent.run, a plain data would resolve to
                // the Intent's own data property instead of this view's field.
                putExtra(StringCipher.encrypt(""), this@StepActiveView.data)
                context.startActivity(this)
            }
        }
    }

    override fun onBindView() {
        // The root is attached here rather than in the constructor. onBindView should run once per
        // instance, because addView throws IllegalStateException when it gets a child that already
        // has a parent.
        addView(binding.root)
        setupNoteFalling()
        setupContentViews()
    }

    override fun setDataJson(dataJson: String) {
        // Replaces data; the animation and button pick up the change only on the next onBindView.
        data = Gson().fromJson(dataJson, StepActiveViewData::class.java)
    }
    
    private fun setupContentViews() {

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
