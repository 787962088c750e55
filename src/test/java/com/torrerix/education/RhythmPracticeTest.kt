package com.torrerix.education

import android.view.View
import android.widget.TextView
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.activity.RhythmPracticeActivity
import com.torrerix.education.viewmodel.RhythmPracticeViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RhythmPracticeTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun theEntrySumsThePractisedDaysAndStartsTheChosenLevel() {
        val today = CalendarUtil.getStartOfDay(System.currentTimeMillis())
        RhythmPracticeViewModel().saveRecords(
            RuntimeEnvironment.getApplication(),
            mapOf(today to 90 * 60000L, today - 86400000L to 30 * 60000L, today - 2 * 86400000L to 0L)
        )
        val page = openJobPage("Rhythm practice")
        val root = page.window.decorView
        assertEquals("90", root.findViewById<TextView>(R.id.today_hour).text.toString())
        assertEquals("120", root.findViewById<TextView>(R.id.total_hour).text.toString())
        assertEquals("2", root.findViewById<TextView>(R.id.total_day).text.toString())

        root.findViewById<View>(R.id.container2).performClick()
        // The practice screen itself stops: the look and the level go under one hidden key ("" at run time),
        // so the level replaces the look and the screen's cast of its look fails.
        val started = shadowOf(page).nextStartedActivity
        assertEquals(RhythmPracticeActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("", 0))
    }
}
