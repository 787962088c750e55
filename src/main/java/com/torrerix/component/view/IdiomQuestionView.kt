package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet

/** A page widget that `WidgetRegistry` registers; the first commit has no content for it, so it shows what its page gives it. */
class IdiomQuestionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : JsonBaseView(context, attrs) {
    override fun setViewJson(viewJson: String) {}

    override fun setDataJson(dataJson: String) {}

    override fun setDataListJson(dataListJson: String) {}
}
