/*
 * Shows one idiom from a JSON intent extra: its four characters, explanation, example and source,
 * over a background described by a second JSON extra. initScreen fills the idiom views and wires
 * the back button. loadScreenData then applies either a background image or, when no image URL is
 * given, a left-to-right gradient.
 */
package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.ACommonData
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.databinding.EducationActivityIdiomDetailBinding
import unnamed.StringCipher

class IdiomDetailActivity : BaseActivity<EducationActivityIdiomDetailBinding>() {

    override fun initContent() {

        initScreen()
        loadScreenData()

    }

    private fun loadScreenData() {
        val jsonStr = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        if (jsonStr.isNotBlank()) {
            val viewData = Gson().fromJson(jsonStr, ACommonData::class.java)
            // An image URL takes precedence. The gradient is built only when both colour strings
            // are present, and Color.parseColor throws on a value it cannot parse. With neither,
            // the layout's own background stays.
            if (!viewData.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadBackground(viewData.bgImgUrl ?: "", getBinding().root)
            } else if (!viewData.bgColorStart.isNullOrBlank() && !viewData.bgColorEnd.isNullOrBlank()) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        Color.parseColor(viewData.bgColorStart), Color.parseColor(
                            viewData.bgColorEnd
                        )
                    )
                )
                getBinding().root.background = gradientDrawable
            }
        }
    }

    private fun initScreen() {
        getBinding().idiomBack.setOnClickListener {
            closeActivity()
        }
        // Lets these fixed-size text views scroll long content by touch.
        getBinding().idiomExplain.movementMethod = ScrollingMovementMethod.getInstance()
        getBinding().idiomFrom.movementMethod = ScrollingMovementMethod.getInstance()
        getBinding().idiomExample.movementMethod = ScrollingMovementMethod.getInstance()
        val jsonStr = intent.getStringExtra(StringCipher.encrypt("")) ?: ""
        // A missing or blank extra leaves the views empty, and malformed JSON makes Gson throw.
        if (jsonStr.isNotBlank()) {
            val viewData = Gson().fromJson(jsonStr, IdiomStoreData::class.java)
            // Assumes a name of at least four characters, one per tile; a shorter name throws
            // StringIndexOutOfBoundsException.
            getBinding().idiom1.idiomTv.text = viewData.name[0].toString()
            getBinding().idiom2.idiomTv.text = viewData.name[1].toString()
            getBinding().idiom3.idiomTv.text = viewData.name[2].toString()
            getBinding().idiom4.idiomTv.text = viewData.name[3].toString()

            Glide.with(applicationContext).load(StringCipher.encrypt("")).into(getBinding().idiom1.idiomBg)
            Glide.with(applicationContext).load(StringCipher.encrypt("")).into(getBinding().idiom2.idiomBg)
            Glide.with(applicationContext).load(StringCipher.encrypt("")).into(getBinding().idiom3.idiomBg)
            Glide.with(applicationContext).load(StringCipher.encrypt("")).into(getBinding().idiom4.idiomBg)

            getBinding().idiomExplain.text = viewData.explain
            getBinding().idiomExample.text = viewData.example
            getBinding().idiomFrom.text = viewData.from
        }
    }

    private fun closeActivity() {
        finish()
    }

    override fun inflateBinding(): EducationActivityIdiomDetailBinding =
        EducationActivityIdiomDetailBinding.inflate(LayoutInflater.from(this))


}
