package com.torrerix.component.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** An editable line of a greeting card, written in the card's theme colour. */
class EditTvAttrView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    fun setThemeColor(themeColor: String) {
        setTextColor(Color.parseColor(themeColor))
    }
}
