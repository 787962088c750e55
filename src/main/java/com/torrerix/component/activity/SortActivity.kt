package com.torrerix.component.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.R
import com.torrerix.component.data.CalenderData
import unnamed.StringCipher

/**
 * Puts the plan page's plans in order (`PlanFragment` starts it for a result with its plans as JSON): a tap on a plan
 * moves it up one place; saved, it hands the plans back as JSON with the result code the page reads (100).
 */
class SortActivity : AppCompatActivity() {
    private var plans = ArrayList<CalenderData.Plan>()
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = intent.getStringExtra(StringCipher.decrypt("")).orEmpty()
        if (json.trim().startsWith("[")) {
            plans = Gson().fromJson(json, object : TypeToken<ArrayList<CalenderData.Plan>>() {}.type)
        }
        list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val save = TextView(this).apply {
            setText(R.string.component_plan_save)
            setPadding(0, 32, 0, 32)
            setOnClickListener {
                setResult(100, Intent().putExtra(StringCipher.decrypt(""), Gson().toJson(plans)))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(list)
            addView(save)
        })
        showPlans()
    }

    private fun showPlans() {
        list.removeAllViews()
        plans.forEachIndexed { index, plan ->
            list.addView(TextView(this).apply {
                text = plan.detail.title
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    if (index > 0) {
                        plans.add(index - 1, plans.removeAt(index))
                        showPlans()
                    }
                }
            })
        }
    }
}
