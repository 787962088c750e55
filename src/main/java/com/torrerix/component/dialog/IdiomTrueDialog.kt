package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.bumptech.glide.Glide
import com.torrerix.component.R
import com.torrerix.component.data.IdiomData

/** Tells the player the answer was right; its button goes on to the next question ([next]). */
class IdiomTrueDialog(context: Context, private val data: IdiomData, private val next: () -> Unit) :
    AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_dialog_idiom_result)
        findViewById<TextView>(R.id.idiom_result_title)!!.setText(R.string.component_idiom_right)
        if (data.trueImgUrl.isNotBlank()) {
            Glide.with(context).load(data.trueImgUrl).into(findViewById<ImageView>(R.id.idiom_result_image)!!)
        }
        findViewById<View>(R.id.idiom_result_retry)!!.visibility = View.GONE
        val nextButton = findViewById<TextView>(R.id.idiom_result_next)!!
        if (data.themeColor.isNotBlank()) nextButton.setBackgroundColor(Color.parseColor(data.themeColor))
        nextButton.setOnClickListener {
            dismiss()
            next()
        }
    }
}
