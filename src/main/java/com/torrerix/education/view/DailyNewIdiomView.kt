/*
 * Shows an idiom card whose image and button come from JSON data. setDataJson must parse the data
 * before bindViews reads it, because data is lateinit and reading it earlier throws. The button
 * opens DailyNewIdiomActivity and passes the parsed data object as an intent extra.
 */
package com.torrerix.education.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.activity.DailyNewIdiomActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationViewDailyNewIdiomBinding
import unnamed.StringCipher

class DailyNewIdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private lateinit var data: DailyNewIdiomViewData

    /**
     * The binding is inflated without a parent and attached in bindViews; adding the same root to
     * a second parent throws, so bindViews is meant to run once.
     */
    private val binding: EducationViewDailyNewIdiomBinding =
        EducationViewDailyNewIdiomBinding.inflate(LayoutInflater.from(context))

    override fun bindViews() {
        addView(binding.root)
        Glide.with(context).load(data.frontImgUrl).into(binding.idiomImage)
        binding.idiomButton.setOnClickListener {
            val intent = Intent(context, DailyNewIdiomActivity::class.java)
            // putExtra accepts this object only because the data class is Serializable or
            // Parcelable.
            intent.putExtra(
                StringCipher.encrypt(""),
                data
            )
            context.startActivity(intent)
        }
    }

    override fun setDataJson(dataJson: String) {
        data = Gson().fromJson(dataJson, DailyNewIdiomViewData::class.java)
    }

    override fun onRelease() {
    }

    override fun onDataBound() {
    }

    override fun onDataUnbound() {
    }

    override fun setDataListJson(dataListJson: String) {
    }

    override fun setViewJson(viewJson: String) {
    }
}
