package com.torrerix.education

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.activity.HappyPlay2Activity
import com.torrerix.education.adapter.EmotionTestAdapter
import com.torrerix.education.view.HappyPlayScoreView
import com.torrerix.education.viewmodel.EmotionTestViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** Jobs 45, 48 and 55 from the launcher, each to the place where a hidden string stops it. */
@RunWith(RobolectricTestRunner::class)
class SecondHalfEntriesTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun theScoreCounterHandsTwoTeamsAtNilToItsScreenAndClosesItsPage() {
        val page = openJobPage("Team score counter")
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(HappyPlay2Activity::class.java.name, intent.component!!.className)
        assertTrue(page.isFinishing)
        val teams: List<HappyPlayScoreView.teamData> = Gson().fromJson(
            intent.getStringExtra(intent.extras!!.keySet().single()), object : TypeToken<List<HappyPlayScoreView.teamData>>() {}.type
        )
        assertEquals(listOf(0, 0), teams.map { it.score })
        // The screen reads its teams under a hidden key (""), finds none and stops at the first team
        assertThrows(IndexOutOfBoundsException::class.java) { Robolectric.buildActivity(HappyPlay2Activity::class.java, intent).setup() }
    }

    @Test
    fun theEmotionAndExcellenceCalendarsStopOnTheirHiddenDayColours() {
        // Each day of the month is coloured with Color.parseColor of a hidden string ("" at run time)
        val emotion = assertThrows(StringIndexOutOfBoundsException::class.java) { openJobPage("Emotion test") }
        assertTrue(emotion.stackTrace.any { it.className.startsWith(EmotionTestAdapter::class.java.name) })
        // The four kinds of plan and the week strip are coloured the same way when they are bound
        assertThrows(StringIndexOutOfBoundsException::class.java) { openJobPage("Excellence plan calendar") }
    }

    // job 45: the emotion calendar steps one calendar month each way, also from a month's first or last day
    @Test
    fun theEmotionCalendarStepsOneCalendarMonth() {
        val model = EmotionTestViewModel()
        val shown = { model.getLastDate() }
        assertEquals(Calendar.FEBRUARY, monthAfterStep(1, Calendar.MARCH, model.getDateLiveData(), shown) { model.goToPreviousMonth() })
        assertEquals(Calendar.FEBRUARY, monthAfterStep(31, Calendar.JANUARY, model.getDateLiveData(), shown) { model.goToNextMonth() })
    }
}
