/*
 * Shows a geometric toolkit card from JSON data. setDataJson parses the data into viewData, and
 * onReady then loads the card's images, background colour and tap action from it. The layout is
 * inflated lazily and attached once in the constructor. View JSON, list JSON and the other
 * lifecycle hooks are ignored.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import com.google.gson.Gson
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.GeometricToolkitActivity
import com.torrerix.education.data.GeometricToolkitViewData
import com.torrerix.education.databinding.EducationViewGeometricToolkitBinding

import unnamed.StringCipher

class GeometricToolkitView : JsonBaseView {
    /**
     * Only setDataJson assigns this, so calling onReady first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewData: GeometricToolkitViewData

    private val binding: EducationViewGeometricToolkitBinding by lazy {
        EducationViewGeometricToolkitBinding.inflate(LayoutInflater.from(context))
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        addView(binding.root)
    }

    private fun bindToolkitViews() {
        binding.mainTitleUrl.setOnClickListener {
            val intent = Intent(context, GeometricToolkitActivity::class.java)
            intent.putExtra(StringCipher.encrypt(""), viewData)
            context.startActivity(intent)
        }

        GlideUtils.loadImage(context, binding.title, viewData.mainTitleUrl)
        GlideUtils.loadImage(context, binding.icon, viewData.mainIconUrl)
        GlideUtils.loadImage(context, binding.mainBgColor, viewData.mainUrl)

        // Color.parseColor throws IllegalArgumentException if mainBgColor is not a valid colour
        // string.
        binding.mainTitleUrl.setCardBackgroundColor(Color.parseColor(viewData.mainBgColor))
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
        // Each call replaces viewData but does not redraw the views; the new data appears only
        // after onReady runs again.
        viewData = Gson().fromJson(dataJson, GeometricToolkitViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun onReady() {
        bindToolkitViews()
    }

    override fun onRecycle() {

    }
}
