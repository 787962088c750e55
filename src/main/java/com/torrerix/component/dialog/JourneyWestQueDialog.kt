/*
 * Shows a dialog built from JourneyWestQueViewData: a count of correct answers, an image and an
 * again button. The button runs callBack and then closes the dialog.
 */
package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.torrerix.component.data.JourneyWestQueViewData
import com.torrerix.component.databinding.DialogJourneyWestQueBinding
import unnamed.StringCipher

class JourneyWestQueDialog(context: Context, val data: JourneyWestQueViewData, val trueNumber: Int,val callBack: () -> Unit) : BaseDialog<DialogJourneyWestQueBinding>(context) {

    override fun inflateBinding(): DialogJourneyWestQueBinding {
        return DialogJourneyWestQueBinding.inflate(LayoutInflater.from(context))
    }

    override fun initView() {
        // The text is a StringCipher.encrypt prefix followed by trueNumber, so a trueNumber of 3
        // shows that prefix with 3 after it.
        getBinding().dialogText.text = "${StringCipher.encrypt("")}${trueNumber}"
        // The button background uses docColor, while the text color of both the button and the
        // message uses themeColor; Color.parseColor throws on either string if it cannot be
        // parsed.
        getBinding().dialogAgainButton.setBackgroundColor(Color.parseColor(data.docColor))
        getBinding().dialogAgainButton.setTextColor(Color.parseColor(data.themeColor))
        getBinding().dialogText.setTextColor(Color.parseColor(data.themeColor))
        // Glide loads dialogImgUrl from data into dialogImage, with the load tied to the dialog's
        // context.
        Glide.with(context).load(data.dialogImgUrl).into(getBinding().dialogImage)
        getBinding().dialogAgainButton.setOnClickListener {
            callBack()
            dismiss()
        }
    }
}
