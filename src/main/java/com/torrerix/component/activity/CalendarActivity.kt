package com.torrerix.component.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.torrerix.component.R
import com.torrerix.component.data.CalenderData
import java.util.Calendar
import unnamed.StringCipher

/**
 * A plan of the plan page (`PlanItemClickListener` starts it for a result with the plan as JSON and its place): its
 * title, content and the days clocked in and missed; delete hands back the plan's place with the result code the page
 * reads (101).
 */
class CalendarActivity : AppCompatActivity() {

    /** Days as the plan page counts them. */
    object DateChange {
        /** The start of the day [day] of month [month] (1–12) of [year], in the device's time zone. */
        fun getTimeInMillis(year: Int, month: Int, day: Int): Long = Calendar.getInstance().apply {
            clear()
            set(year, month - 1, day)
        }.timeInMillis
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = intent.getStringExtra(StringCipher.encrypt("")).orEmpty()
        val position = intent.getIntExtra(StringCipher.encrypt(""), -1)
        val plan = if (json.trim().startsWith("{")) Gson().fromJson(json, CalenderData.Plan::class.java) else null
        val page = LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
        }
        if (plan != null) {
            page.addView(TextView(this).apply { text = plan.detail.title })
            page.addView(TextView(this).apply { text = plan.detail.content })
            page.addView(TextView(this).apply { text = "${plan.clockTrueList.size} / ${plan.clockFalseList.size}" })
        }
        page.addView(TextView(this).apply {
            setText(R.string.component_plan_delete)
            setPadding(0, 32, 0, 32)
            setOnClickListener {
                setResult(101, Intent().putExtra(StringCipher.encrypt(""), position))
                finish()
            }
        })
        setContentView(page)
    }
}
