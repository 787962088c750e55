/*
 * Dialog that details one idiom: its four characters, each on a tile with a loaded background and
 * paired with one pinyin syllable, plus its explanation, source and example, with a confirm button
 * tinted by themeColor. The close and confirm buttons both only dismiss it.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater

import com.bumptech.glide.Glide
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogDragIdiomBinding

import unnamed.StringCipher

class DragIdiomDialog(context: Context, private val idiomItem: IdiomStoreData, private val themeColor: String) : BaseDialog<EducationDialogDragIdiomBinding>(context) {
    override fun createBinding(): EducationDialogDragIdiomBinding {
        return EducationDialogDragIdiomBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        binding.apply {
            tvSure.setBackgroundColor(Color.parseColor(themeColor))
            // Glide is bound to the application context, so these loads follow the application's
            // lifecycle rather than the dialog's.
            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(idiom1.idiomBg)
            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(idiom2.idiomBg)
            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(idiom3.idiomBg)
            Glide.with(context.applicationContext)
                .load(StringCipher.encrypt(""))
                .into(idiom4.idiomBg)

            // idiomItem.name must have at least four characters; a shorter name throws
            // StringIndexOutOfBoundsException, and any characters past the fourth are not shown.
            idiom1.idiomTv.text = idiomItem.name[0].toString()
            idiom2.idiomTv.text = idiomItem.name[1].toString()
            idiom3.idiomTv.text = idiomItem.name[2].toString()
            idiom4.idiomTv.text = idiomItem.name[3].toString()

            // Splitting on single spaces needs at least four syllables: "yi ma dang xian" gives
            // four parts. A double space yields an empty part that shifts the later syllables, and
            // fewer than four parts throws IndexOutOfBoundsException.
            val pinyin = idiomItem.pinyin.split(" ")
            this.pinyin1.text = pinyin[0]
            this.pinyin2.text = pinyin[1]
            this.pinyin3.text = pinyin[2]
            this.pinyin4.text = pinyin[3]

            idiomExplain.text = idiomItem.explain
            idiomFrom.text = idiomItem.from
            idiomExample.text = idiomItem.example

            close.setOnClickListener { onCloseClick() }
            tvSure.setOnClickListener { onDismissClick() }
        }
    }


    private fun onCloseClick() {
        dismiss()
    }

    private fun onDismissClick() {
        dismiss()
    }
}
