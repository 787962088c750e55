package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.torrerix.component.data.ChouQianBaseData

/** A page widget that `WidgetRegistry` registers; the first commit has no content for it, so it shows what its page gives it. */
class EverydaySignView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {}

    override fun setDataListJson(dataListJson: String) {}

    private val signImage = ImageView(context).also { addView(it) }

    /** Shows the sign picture that a page widget hands over (IdiomLearnView gives its page's sign image). */
    fun setData(data: ChouQianBaseData) {
        Glide.with(context).load(data.bgImgUrl).into(signImage)
    }
}
