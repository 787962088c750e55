/*
 * Shows an idiom in a themed dialog: the title goes in the name view, and the explanation with its
 * source goes in the content view, both tinted with the caller's color.
 */
package com.torrerix.education.dialog

import android.content.Context
import android.view.LayoutInflater
import com.torrerix.component.dialog.BaseDialog
import com.torrerix.education.databinding.EducationDialogIdiomBannerBinding
import unnamed.StringCipher

class IdiomBannerDialog(
    context: Context,
    val title: String,
    val explain: String,
    val from: String,
    val themeColor: Int
) : BaseDialog<EducationDialogIdiomBannerBinding>(context) {

    override fun createBinding(): EducationDialogIdiomBannerBinding =
        EducationDialogIdiomBannerBinding.inflate(LayoutInflater.from(context))

    override fun setupViews() {
        binding.apply {
            tvIdiomName.setTextColor(themeColor)
            tvContent.setTextColor(themeColor)
            tvIdiomName.text = title
            // The content text is built in a fixed order: a decoded text, explain, a second
            // decoded text, then from.
            tvContent.text = StringCipher.decode("") + explain + StringCipher.decode("") + from
        }
    }
}
