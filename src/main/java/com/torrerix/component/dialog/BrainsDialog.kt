package com.torrerix.component.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.torrerix.component.R

/** After a quiz answer: whether it was right ([isCorrect]) and the question's explanation; its button goes on ([next]). */
class BrainsDialog(
    context: Context,
    private val isCorrect: Boolean,
    private val reason: String,
    private val next: () -> Unit
) : AppCompatDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.component_dialog_brains)
        findViewById<TextView>(R.id.brains_result_title)!!
            .setText(if (isCorrect) R.string.component_brains_right else R.string.component_brains_wrong)
        findViewById<TextView>(R.id.brains_result_reason)!!.text = reason
        findViewById<TextView>(R.id.brains_result_next)!!.setOnClickListener {
            dismiss()
            next()
        }
    }
}
