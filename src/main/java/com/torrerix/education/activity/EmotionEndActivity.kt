/*
 * Shows the outcome of an emotion test from the score and the chosen option passed in the intent.
 * The score picks one of three bands, checked from the top: 50 and above, 35 to 49, and below 35.
 * Each band loads its own image, records its level (2, 1 or 0) through a new EmotionTestViewModel,
 * and sets one of five tip texts by option index. The theme color from the BaseJsonViewData extra
 * then tints the divider line and the result text.
 */
package com.torrerix.education.activity

import android.graphics.Color
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.databinding.EducationActivityEmotionEndBinding
import com.torrerix.education.viewmodel.EmotionTestViewModel
import unnamed.StringDecoder

class EmotionEndActivity : BaseActivity<EducationActivityEmotionEndBinding>() {

    private val emotionOptions = listOf(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

    override fun initData() {
        val data = intent.getSerializableExtra(StringDecoder.decode("")) as BaseJsonViewData
        // Both int extras fall back to 0 when absent, so a missing score lands in the lowest band
        // and a missing option shows that band's first tip.
        val score = intent.getIntExtra(StringDecoder.decode(""), 0)
        val selectedOption = intent.getIntExtra(StringDecoder.decode(""), 0)



        // For example, a score of 50 takes this branch, 49 takes the next one and 34 falls to the
        // last.
        if (score >= 50) {
            Glide.with(this).load(StringDecoder.decode("")).into(
                getBinding().image
            )
            // 记录测试结果
            EmotionTestViewModel().recordEmotion(this, 2)


            // An option outside 0 to 4 matches no branch, so tipText keeps whatever the layout
            // set.
            when (selectedOption) {
                0 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
                1 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
                2 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
                3 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
                4 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
            }


        } else if (score >= 35) {
            // Scores from 35 to 49 get this band's image and are recorded as level 1.
            Glide.with(this)
                .load(StringDecoder.decode(""))
                .into(getBinding().image)
            // 记录测试结果
            EmotionTestViewModel().recordEmotion(this, 1)

            when (selectedOption) {
                0 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
                1 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
                2 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
                3 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
                4 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
            }


        } else {
            // Any score under 35, negatives included, is recorded as level 0.
            Glide.with(this).load(StringDecoder.decode("")).into(getBinding().image)
            // 记录测试结果
            EmotionTestViewModel().recordEmotion(this, 0)

            when (selectedOption) {
                0 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
                1 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
                2 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
                3 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
                4 -> {
                    getBinding().tipText.setText(StringDecoder.decode(""))
                }
            }


        }

        getBinding().backButton.setOnClickListener {
            finish()
        }

        // 主题颜色
        val theme = Color.parseColor(data.themeColor)
        // The divider and the result text share one parsed color, and a malformed themeColor
        // string throws in parseColor before either view is tinted.
        getBinding().line1.setBackgroundColor(theme)
        getBinding().resultText.setTextColor(theme)
    }

    override fun inflateBinding(): EducationActivityEmotionEndBinding {
        return EducationActivityEmotionEndBinding.inflate(layoutInflater)
    }
}
