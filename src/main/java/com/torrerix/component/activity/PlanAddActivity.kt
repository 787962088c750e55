package com.torrerix.component.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.component.R
import unnamed.StringCipher

/**
 * Adds a plan for the plan page (`PlanFragment` starts it for a result): its title and what to do each day; saved, it
 * hands back the title, the content and the plan's picture under the keys the page reads.
 */
class PlanAddActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = EditText(this).apply { setHint(R.string.component_plan_title_hint) }
        val content = EditText(this).apply { setHint(R.string.component_plan_content_hint) }
        val save = TextView(this).apply {
            setText(R.string.component_plan_save)
            setPadding(0, 32, 0, 32)
        }
        save.setOnClickListener {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(StringCipher.decrypt(""), title.text.toString())
                    .putExtra(StringCipher.decrypt(""), content.text.toString())
                    .putExtra(StringCipher.decrypt(""), R.mipmap.ic_emoji1)
            )
            finish()
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(title)
            addView(content)
            addView(save)
        })
    }
}
