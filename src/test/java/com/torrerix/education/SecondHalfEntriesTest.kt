package com.torrerix.education

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CalenderData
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
import org.robolectric.RuntimeEnvironment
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

    // job 45: a day cell that showed an icon, shown again for a grey day (of a neighbouring month), hides the icon (it
    // stayed); each day then stops at its hidden colour
    @Test
    fun aReusedEmotionDayCellHidesItsIconOnAGreyDay() {
        val adapter = EmotionTestAdapter()
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context); it.adapter = adapter }
        adapter.setList(listOf(CalenderData.Date(1, 1000L, false), CalenderData.Date(31, 2000L, true)))
        adapter.setDateIcons(mutableMapOf(1000L to 0))
        val cell = adapter.createViewHolder(list, 0)
        assertThrows(StringIndexOutOfBoundsException::class.java) { adapter.bindViewHolder(cell, 0) }
        assertEquals(View.VISIBLE, cell.binding.img.visibility)
        assertThrows(StringIndexOutOfBoundsException::class.java) { adapter.bindViewHolder(cell, 1) }
        assertEquals(View.INVISIBLE, cell.binding.img.visibility)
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
