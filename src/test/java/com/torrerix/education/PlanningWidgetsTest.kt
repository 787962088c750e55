package com.torrerix.education

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.activity.GoldTopTimerActivity
import com.torrerix.education.activity.HobbyRecordActivity1
import com.torrerix.education.activity.HobbyRecordActivity2
import com.torrerix.education.activity.HobbyRecordActivity3
import com.torrerix.education.data.HobbyCheckData
import com.torrerix.education.view.ZhiZhiPlanningView
import com.torrerix.education.viewmodel.GoodDeedsRecordViewModel
import com.torrerix.education.viewmodel.ZhiZhiViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** Jobs 49, 54 and 57 of the second half, each from the launcher as far as their hidden strings let them run. */
@RunWith(RobolectricTestRunner::class)
class PlanningWidgetsTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun aTaskAddedOnThePlannerIsListedForTodayCheckedAndKeptWhenThePageCloses() {
        val page = openJobPage("Monthly task planner")
        val root = page.window.decorView
        root.findViewById<View>(R.id.add).performClick()
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        val tasks = root.findViewById<RecyclerView>(R.id.recycler2)
        assertEquals(1, tasks.adapter!!.itemCount)
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.tip).visibility)
        assertEquals("0%", root.findViewById<TextView>(R.id.percent).text.toString())

        tasks.measure(0, 0)
        tasks.layout(0, 0, 1000, 1000)
        tasks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.checkBox).performClick()
        assertEquals("100%", root.findViewById<TextView>(R.id.percent).text.toString())

        val planner = findView(root, ZhiZhiPlanningView::class.java)!!
        (planner.parent as ViewGroup).removeView(planner)
        assertEquals(1, ZhiZhiViewModel().loadTasks(page).values.sumOf { it.size })
    }

    // jobs 49 and 54: the planner's and the hobby detail's months step one calendar month each way, also from a month's
    // first or last day
    @Test
    fun thePlannerAndHobbyMonthsStepOneCalendarMonth() {
        val planner = ZhiZhiViewModel()
        assertEquals(Calendar.FEBRUARY, monthAfterStep(1, Calendar.MARCH, planner.selectedDate) { planner.previousMonth() })
        assertEquals(Calendar.FEBRUARY, monthAfterStep(31, Calendar.JANUARY, planner.selectedDate) { planner.nextMonth() })
        val hobby = GoodDeedsRecordViewModel()
        assertEquals(Calendar.FEBRUARY, monthAfterStep(1, Calendar.MARCH, hobby.mutableCurrentDate) { hobby.shiftBackOneMonth() })
        assertEquals(Calendar.FEBRUARY, monthAfterStep(31, Calendar.JANUARY, hobby.mutableCurrentDate) { hobby.shiftForwardOneMonth() })
    }

    @Test
    fun theHobbyCardShowsNoHobbyYetAndTheAddScreenStopsOnItsHiddenDayColours() {
        val page = openJobPage("Hobby and good-deed check-ins")
        val root = page.window.decorView
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.asd).visibility)
        assertEquals(View.INVISIBLE, root.findViewById<View>(R.id.line1).visibility)

        root.findViewById<View>(R.id.hobby).performClick()
        val hobbies = startNext(page, HobbyRecordActivity1::class.java)
        assertEquals(View.VISIBLE, hobbies.findViewById<View>(R.id.Empty).visibility)
        assertEquals(0, hobbies.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)

        hobbies.findViewById<View>(R.id.add).performClick()
        // The new hobby's day grid is coloured with Color.parseColor of hidden strings ("" at run time)
        assertThrows(StringIndexOutOfBoundsException::class.java) { startNext(hobbies, HobbyRecordActivity3::class.java) }
    }

    // job 54: the hobby detail counts a check-in kept at the start of the month's first day
    @Test
    fun theHobbyDetailCountsACheckInOnTheFirstOfTheMonth() {
        val app = RuntimeEnvironment.getApplication()
        val first = CalendarUtil.getDayStart(Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis)
        GoodDeedsRecordViewModel().saveHobbyChecks(app, mutableListOf(HobbyCheckData("Read", false, "08:00", 1, mutableListOf(1), mutableMapOf(first to 1))))
        val look = BaseJsonViewData().apply { themeColor = "#3366FF"; bgImgUrl = "https://example.org/bg.png" }
        val detail = Robolectric.buildActivity(HobbyRecordActivity2::class.java,
            Intent(app, HobbyRecordActivity2::class.java).putExtra("", look)).create().start().resume().get()
        assertEquals("1", detail.binding.secondaryText.text.toString())
    }

    @Test
    fun withNoTimerTheGoalCardOffersOneAndItsModeReplacesTheLookItPasses() {
        val page = openJobPage("Goal timers")
        val root = page.window.decorView
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.tip).visibility)
        assertEquals(View.GONE, root.findViewById<View>(R.id.banner).visibility)

        root.findViewById<View>(R.id.round).performClick()
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(GoldTopTimerActivity::class.java.name, intent.component!!.className)
        // The look and the mode go under one hidden key (""): the mode wins, so the timer screen's cast of its look fails
        assertEquals(1, intent.extras!!.get(""))
    }
}
