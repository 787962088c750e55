package com.torrerix.component

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.activity.PlanAddActivity
import com.torrerix.component.data.CalenderData
import com.torrerix.component.fragment.PlanFragment
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.education.clearStores
import com.torrerix.education.findText
import com.torrerix.education.launchApp
import com.torrerix.education.startNext
import com.torrerix.education.tapToPage
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.KvStore
import java.util.Calendar

/** The plan page: home → "Tools and games" → "Plans" → `PlanFragment`. */
@RunWith(RobolectricTestRunner::class)
class PlanPageTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun aKeptPlanCountsTheDaysMissedSinceAndANewPlanIsLostUnderTheHiddenKey() {
        val store = KvStore.getInstance2(RuntimeEnvironment.getApplication())
        val (page, list) = openPlanPage(keptPlan(Calendar.getInstance().apply { add(Calendar.DATE, -3) }, 0))
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<PlanFragment>().single()
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("背单词", row.findViewById<TextView>(R.id.plan_title).text.toString())
        // today is marked as today in the week row
        val today = Calendar.getInstance()[Calendar.DAY_OF_WEEK] - 1
        assertEquals(2, row.findViewById<LinearLayout>(R.id.plan_week).getChildAt(today).tag)

        // the plan's day and the two after it were missed, and the run starts again; the plan is kept as brought up to date
        val saved: List<CalenderData.Plan> = Gson().fromJson(store.getString("", ""), object : TypeToken<List<CalenderData.Plan>>() {}.type)
        assertEquals(listOf(3, 0, 3), listOf(saved[0].detail.failDay, saved[0].detail.lastDay, saved[0].clockFalseList.size))
        assertEquals(Calendar.getInstance()[Calendar.DATE], saved[0].currentDay)

        // a new plan: the add screen hands back title, content and picture under one hidden key, so the picture (an
        // Int) replaces the title and the page adds nothing
        fragment.requireView().findViewById<View>(R.id.add_button).performClick()
        val started = shadowOf(page).peekNextStartedActivityForResult()
        val add = startNext(page, PlanAddActivity::class.java)
        val fields = add.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        (fields.getChildAt(0) as EditText).setText("跑步")
        (fields.getChildAt(1) as EditText).setText("五公里")
        fields.getChildAt(2).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        shadowOf(page).receiveResult(started.intent, shadowOf(add).resultCode, shadowOf(add).resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aPlanLastSeenInAnEarlierMonthsWeekOfTheSameNumberStartsANewWeek() {
        val today = Calendar.getInstance()
        // the same weekday some weeks back, in a week that has the same number in its month as this one
        val seen = generateSequence(1) { it + 1 }.map { weeks -> Calendar.getInstance().apply { add(Calendar.DATE, -7 * weeks) } }
            .first { it[Calendar.WEEK_OF_MONTH] == today[Calendar.WEEK_OF_MONTH] }
        val (_, list) = openPlanPage(keptPlan(seen, 1))
        // that week's clock-ins are not this week's: today is still to be clocked in
        val week = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<LinearLayout>(R.id.plan_week)
        assertEquals(2, week.getChildAt(today[Calendar.DAY_OF_WEEK] - 1).tag)
    }

    /** A plan last seen on [seen], each day of its week in clock state [state]. */
    private fun keptPlan(seen: Calendar, state: Int) = CalenderData.Plan(
        CalenderData.Detail("背单词", "每天二十个", 0, 0, 0, 2, android.R.drawable.star_on, ArrayList((0..6).map { CalenderData.State(state) })),
        seen[Calendar.DATE], seen[Calendar.WEEK_OF_MONTH], seen[Calendar.MONTH] + 1, seen[Calendar.YEAR], arrayListOf(), arrayListOf()
    )

    /** Keeps [plan] and opens the plan page from the launcher; gives the page and its laid-out list. */
    private fun openPlanPage(plan: CalenderData.Plan): Pair<ComponentTabActivity, RecyclerView> {
        // the plans are kept under the hidden key "", which the component page's water widget reads as well (and cannot
        // parse as its own): the entry is tapped first, then the plans are kept, then the plan page opens
        val tools = tapToPage(launchApp(), "Tools and games")
        findText(tools.window.decorView, "Plans: one a day, clocked in through the week")!!.performClick()
        KvStore.getInstance2(RuntimeEnvironment.getApplication()).putString("", Gson().toJson(listOf(plan)))
        val page = startNext(tools, ComponentTabActivity::class.java)
        ShadowLooper.idleMainLooper()
        val list = page.supportFragmentManager.fragments.filterIsInstance<PlanFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.recycler_view)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return page to list
    }
}
