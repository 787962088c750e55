package com.torrerix.education

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.torrerix.component.util.CalendarUtil
import com.torrerix.education.activity.RhythmPracticeActivity
import com.torrerix.education.data.RhythmPracticeViewData
import com.torrerix.education.viewmodel.RhythmPracticeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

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

    @Test
    fun aPracticeLeftDuringItsBeatsOpensNoEndScreenLater() {
        val app = RuntimeEnvironment.getApplication()
        val look = RhythmPracticeViewData().apply { themeColor = "#3366FF"; bgImgUrl = "https://example.org/bg.png" }
        val screen = Robolectric.buildActivity(RhythmPracticeActivity::class.java,
            Intent(app, RhythmPracticeActivity::class.java).putExtra("", look)).setup()
        screen.get().binding.start.performClick()
        // the 3 s countdown, then the four beat cards of level 1 one second each: leave on the last card
        ShadowLooper.idleMainLooper(6600, TimeUnit.MILLISECONDS)
        screen.get().binding.back.performClick()
        screen.pause().stop().destroy()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertNull(shadowOf(screen.get()).nextStartedActivity)
    }
}
