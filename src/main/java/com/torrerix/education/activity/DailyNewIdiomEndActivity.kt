/*
 * Closing screen of the daily idiom flow. It reads DailyNewIdiomViewData from the intent, loads
 * the background and two end images from it and tints the button with its theme color. A click
 * starts DailyNewIdiomActivity with the same data and the int 1, then closes this screen.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.education.data.DailyNewIdiomViewData
import com.torrerix.education.databinding.EducationActivityDailyNewIdiomEndBinding
import com.torrerix.component.util.GlideUtils
import unnamed.StringDecoder

class DailyNewIdiomEndActivity : BaseActivity<EducationActivityDailyNewIdiomEndBinding>() {
    override fun initData() {
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as DailyNewIdiomViewData
        GlideUtils.loadBackground(data.bgImgUrl, getBinding().root)

        Glide.with(this)
            .load(data.endImgUrl1)
            .into(getBinding().image)
        Glide.with(this)
            .load(data.endImgUrl2)
            .into(getBinding().image2)
        // Color.parseColor accepts only strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else.
        getBinding().button.setBackgroundColor(android.graphics.Color.parseColor(data.themeColor))
        getBinding().button.setOnClickListener {
            val intent = Intent(this, DailyNewIdiomActivity::class.java)
            intent.putExtra(StringDecoder.decode(""), data)
            intent.putExtra(StringDecoder.decode(""), 1)
            startActivity(intent)
            // Finishing right after the start drops this screen, so going back from the new screen
            // does not return here.
            finish()
        }
    }

    override fun inflateBinding(): EducationActivityDailyNewIdiomEndBinding {
        return EducationActivityDailyNewIdiomEndBinding.inflate(layoutInflater)
    }
}
