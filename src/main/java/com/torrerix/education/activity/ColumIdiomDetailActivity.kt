/*
 * Shows the details of one idiom, which arrives through the launching Intent. onViewInflate copies
 * each extra into a field first and only then calls initScreen, which reads those fields to fill
 * the binding, so these two steps must keep that order. The header tiles each show one character
 * and one pinyin syllable, and the remaining text views show the item's fields one to one.
 */
package com.torrerix.education.activity

import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.ColumnIdiomItem
import com.torrerix.education.databinding.EducationActivityColumIdiomDetailBinding
import unnamed.StringCipher

class ColumIdiomDetailActivity : BaseActivity<EducationActivityColumIdiomDetailBinding>() {
    /**
     * Stays empty when the extra is missing, and is then passed to GlideUtils.loadBackground as it
     * is.
     */
    private var imageUrl: String = ""
    private var columnIdiomItem: ColumnIdiomItem? = null
    private var pageTitle = StringCipher.decrypt("")
    private var headerText: String = ""
    private var footerText: String = ""

    override fun inflateBinding(): EducationActivityColumIdiomDetailBinding {
        return EducationActivityColumIdiomDetailBinding.inflate(layoutInflater)
    }

    override fun onViewInflate() {
        imageUrl = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        // The cast expects the caller to have put a ColumnIdiomItem under this key, as the list
        // screen does when an item is clicked.
        columnIdiomItem =
            intent.getSerializableExtra(StringCipher.decrypt("")) as ColumnIdiomItem
        pageTitle = intent.getStringExtra(StringCipher.decrypt("")) ?: StringCipher.decrypt("")
        headerText = intent.getStringExtra(StringCipher.decrypt("")) ?: ""
        footerText = intent.getStringExtra(StringCipher.decrypt("")) ?: ""

        initScreen()
    }

    private fun initScreen() {
        binding.apply {
            val data = columnIdiomItem
            if (data != null) {
                // headerText goes to the back label and footerText goes to the title, so callers
                // must set these two extras to match.
                tvBack.text = headerText
                tvTitle.text = footerText
                GlideUtils.loadBackground(imageUrl, root)

                ivBack.setOnClickListener {
                    finish()
                }
                tvBack.setOnClickListener {
                    finish()
                }
                Glide.with(this@ColumIdiomDetailActivity)
                    .load(StringCipher.decrypt(""))
                    .into(idiom1.idiomBg)
                Glide.with(this@ColumIdiomDetailActivity)
                    .load(StringCipher.decrypt(""))
                    .into(idiom2.idiomBg)
                Glide.with(this@ColumIdiomDetailActivity)
                    .load(StringCipher.decrypt(""))
                    .into(idiom3.idiomBg)
                Glide.with(this@ColumIdiomDetailActivity)
                    .load(StringCipher.decrypt(""))
                    .into(idiom4.idiomBg)
                // Each tile takes one character by index, so name must hold at least four
                // characters, and for a four-character idiom the tiles show it from left to right.
                idiom1.idiomTv.text = data.name[0].toString()
                idiom2.idiomTv.text = data.name[1].toString()
                idiom3.idiomTv.text = data.name[2].toString()
                idiom4.idiomTv.text = data.name[3].toString()

                // Splits on single spaces, so "a b c d" gives four syllables for the four tiles,
                // and at least four parts are needed.
                val pinyins = data.pinyin.split(" ")
                pinyin1.text = pinyins[0]
                pinyin2.text = pinyins[1]
                pinyin3.text = pinyins[2]
                pinyin4.text = pinyins[3]
                tvExplain.text = data.explanation
                tvFrom.text = data.from
                tvUse.text = data.use
                tvExample.text = data.example
                tvCorrect.text = data.correctPro
                tvDiscriminate.text = data.discriminate
                tvRiddle.text = data.riddle
            }
        }
    }
}
