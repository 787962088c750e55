package com.torrerix.component.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.bumptech.glide.Glide
import com.torrerix.component.R
import com.torrerix.component.data.IdiomData

/** Tells the player the answer was wrong: try the question again ([retry]) or go on to the next one ([next]). */
class IdiomFaultDialog(
    context: Context,
    private val data: IdiomData,
    private val retry: () -> Unit,
    private val next: () -> Unit,
) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_dialog_idiom_result)
        findViewById<TextView>(R.id.idiom_result_title)!!.setText(R.string.component_idiom_wrong)
        if (data.faultImgUrl.isNotBlank()) {
            Glide.with(context).load(data.faultImgUrl).into(findViewById<ImageView>(R.id.idiom_result_image)!!)
        }
        val nextButton = findViewById<TextView>(R.id.idiom_result_next)!!
        if (data.themeColor.isNotBlank()) nextButton.setBackgroundColor(Color.parseColor(data.themeColor))
        findViewById<TextView>(R.id.idiom_result_retry)!!.setOnClickListener {
            dismiss()
            retry()
        }
        nextButton.setOnClickListener {
            dismiss()
            next()
        }
    }
}
