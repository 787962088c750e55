/*
 * Shows a row with a number badge, content text and a rounded photo inflated into this
 * ConstraintLayout. Setters fill each part, Glide loads the photo from a URL, and hideImage
 * removes the photo from the layout.
 */
package com.torrerix.traffic.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.torrerix.component.view.RoundImageView
import com.torrerix.component.view.RoundTextView
import com.torrerix.traffic.R

class CusIvTextView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // With attachToRoot set to true, the inflated views become children of this view, which
        // the setters' findViewById calls rely on.
        LayoutInflater.from(context).inflate(R.layout.traffic_view_cus_iv_text2, this, true)
    }

    fun setContent(content: String) {
        findViewById<TextView>(R.id.tvContent).text = content
    }

    fun setImg(imgUrl: String) {
        val imgView = findViewById<RoundImageView>(R.id.ivPhoto)
        // Glide loads the image asynchronously with this view's context, so the photo may appear
        // after setImg has returned.
        Glide.with(context).load(imgUrl).into(imgView)
    }

    fun setNumber(number: String) {
        findViewById<TextView>(R.id.tvNumber).text = number
    }

    fun setNumberBg(bgColor: String){
        findViewById<RoundTextView>(R.id.tvNumber).apply {
            // bgColor must parse with Color.parseColor, for example "#00AA00", or an
            // IllegalArgumentException is thrown.
            setBackgroundColor(Color.parseColor(bgColor))
            setCornerRadius(12f)
        }
    }

    fun hideImage(){
        // GONE rather than INVISIBLE, so the photo also stops taking space in the layout.
        findViewById<RoundImageView>(R.id.ivPhoto).visibility = GONE
    }
}
