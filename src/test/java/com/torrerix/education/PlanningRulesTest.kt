package com.torrerix.education

import com.torrerix.education.data.Dateinfo
import com.torrerix.education.data.GoldTopTimerData
import com.torrerix.education.data.StudyPlanData
import com.torrerix.education.view.HappyPlayScoreView.countData
import com.torrerix.education.view.HappyPlayScoreView.teamData
import com.torrerix.education.viewmodel.GoldTopViewModel
import com.torrerix.education.viewmodel.HappyPlayViewModel
import com.torrerix.education.viewmodel.StudyPlanViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The stores the planning and record jobs rest on: goal timers, score-counter records, study plans. */
@RunWith(RobolectricTestRunner::class)
class PlanningRulesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = clearStores()

    private fun day(offset: Int): Dateinfo {
        val calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }
        return Dateinfo(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun goalTimersDropThosePastAndComeSoonestFirst() {
        val timers = GoldTopViewModel()
        timers.addTask(context, GoldTopTimerData("exam", day(30), ""))
        timers.addTask(context, GoldTopTimerData("yesterday's", day(-1), ""))
        timers.addTask(context, GoldTopTimerData("trip", day(3), "pack"))
        timers.addTask(context, GoldTopTimerData("today", day(0), ""))

        assertEquals(listOf("today", "trip", "exam"), timers.getTaskList(context).map { it.name })

        timers.updateTask(context, GoldTopTimerData("trip", day(60), "later"), 1)
        assertEquals(listOf("today", "exam", "trip"), timers.getTaskList(context).map { it.name })
    }

    @Test
    fun scoreRecordsAreKeptNewestFirstAndEditedInPlace() {
        val records = HappyPlayViewModel()
        val teams = listOf(teamData("Red", 3, 1, "#FF7043"), teamData("Blue", 5, 0, "#42A5F5"))
        records.addRecord(context, countData("Game 1", "Monday", teams))
        records.addRecord(context, countData("Game 2", "Tuesday", teams))
        assertEquals(listOf("Game 2", "Game 1"), records.getRecords(context).map { it.name })

        records.updateRecord(context, countData("Final", "Tuesday", teams), 0)
        records.deleteRecord(context, 1)

        val left = records.getRecords(context)
        assertEquals(listOf("Final"), left.map { it.name })
        assertEquals(5, left[0].players[1].score)
    }

    @Test
    fun studyPlansAreAddedAtTheEndAndReplacedByPosition() {
        val plans = StudyPlanViewModel()
        val list = mutableListOf<StudyPlanData>()
        plans.addPlan(context, "Read", "2027520", "todo", list)
        plans.addPlan(context, "Swim", "2027521", "todo", list)
        plans.updatePlan(context, "Read", "2027520", "done", 0, list)

        val expected = listOf(StudyPlanData("Read", "2027520", "done"), StudyPlanData("Swim", "2027521", "todo"))
        assertEquals(expected, list)
        val stored = unnamed.KvStore.getInstance2(context).getString("", "")
        assertEquals(expected, com.google.gson.Gson().fromJson(stored, Array<StudyPlanData>::class.java).toList())
    }
}
