package com.torrerix.education.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepByEnglishViewData
import com.torrerix.education.databinding.EducationActivityEnglishFinishAllBinding

import unnamed.StringCipher

/** The end of an English lesson (word order, cloze or translation): every sentence is done; the buttons go back. */
class EnglishFinishAllActivity : BaseActivity<EducationActivityEnglishFinishAllBinding>() {

    override fun inflateBinding(): EducationActivityEnglishFinishAllBinding {
        return EducationActivityEnglishFinishAllBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val viewData = intent.getSerializableExtra(StringCipher.encrypt("")) as? StepByEnglishViewData
        viewData?.let { data ->
            if (!data.bgImgUrl.isNullOrBlank()) {
                GlideUtils.loadImage(data.bgImgUrl!!, binding.mainLayout)
            } else {
                binding.mainLayout.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
                )
            }
            binding.backTextButton.setBackgroundColor(Color.parseColor(data.themeColor))
        }
        binding.backButton.setOnClickListener { finish() }
        binding.backTextButton.setOnClickListener { finish() }
    }
}
