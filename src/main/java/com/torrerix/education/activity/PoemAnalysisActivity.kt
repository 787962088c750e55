/*
 * Shows one poem's title, author, text and analysis over a background image, with both the poem
 * and the image URL taken from the launching intent; the back icon and the title text each close
 * the screen.
 */
package com.torrerix.education.activity

import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.PoemsDataItem
import com.torrerix.education.databinding.EducationActivityPoemAnalysisBinding
import unnamed.StringCipher

/**
 * 诗词赏析
 */
class PoemAnalysisActivity : BaseActivity<EducationActivityPoemAnalysisBinding>() {
    private var poem: PoemsDataItem? = null
    private var bgImageUrl: String = ""

    override fun inflateBinding(): EducationActivityPoemAnalysisBinding {
        return EducationActivityPoemAnalysisBinding.inflate(layoutInflater)
    }

    override fun initParams() {
        // 获取传递的数据
        poem = intent.getSerializableExtra(StringCipher.encrypt("")) as PoemsDataItem
        // A missing URL becomes an empty string rather than null, because loadBackground takes it
        // directly.
        bgImageUrl = intent.getStringExtra(StringCipher.encrypt("")) ?: ""

        // 初始化视图
        initScreen()
    }

    private fun initScreen() {
        // The cast above throws if the extra is missing, so the let block runs whenever initParams
        // returns normally.
        poem?.let { poemData ->
            // 加载背景图片
            GlideUtils.loadBackground(bgImageUrl, binding.root)

            // 设置诗词内容
            binding.poemTitle.text = poemData.title
            binding.poemAuthor.text = poemData.author
            binding.poemContent.text = poemData.content
            binding.analysisContent.text = poemData.analysis

            // 添加返回按钮点击事件
            binding.backIcon.setOnClickListener {
                finish()
            }

            // The title text acts as a second close target alongside the back icon.
            binding.titleText.setOnClickListener {
                finish()
            }
        }
    }
}
