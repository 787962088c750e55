package com.torrerix.education

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.data.CalenderData
import com.torrerix.education.activity.CheckInDateActivity
import com.torrerix.education.activity.ExamActivity
import com.torrerix.education.activity.StepMusicIconActivity
import com.torrerix.education.activity.StepMusicKnowledgeActivity
import com.torrerix.education.adapter.CheckInDateAdapter
import com.torrerix.education.data.CheckInDate
import com.torrerix.education.data.CheckInDiaryViewData
import com.torrerix.education.view.CheckInDiaryView
import com.torrerix.education.view.MusicChartsView
import com.torrerix.education.view.MusicExamView1
import com.torrerix.education.view.MusicExamView2
import com.torrerix.education.view.MusicTheoryView
import com.torrerix.education.view.StepMusicExmView
import com.torrerix.education.viewmodel.CheckInDiaryViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.KvStore
import unnamed.StringCipher
import java.io.FileNotFoundException
import java.util.Calendar

/**
 * Jobs 33 (the music exam records), 34 (music symbols), 35 (music theory) and 47 (check-in diary) from the launcher:
 * home → Learning 2 → the job's entry → its widget, a tap on it, and the screen it opens, as far as each runs before a
 * hidden string ("" at run time) stops it.
 */
@RunWith(RobolectricTestRunner::class)
class MusicAndDiaryJobsTest {
    @Before
    fun setUp() = clearStores()

    private fun <W : View> widget(page: Activity, type: Class<W>): W = findView(page.window.decorView, type)!!

    /** Starts the screen [page] asked for, as the system would, and gives the root cause of where it stops. */
    private fun <A : Activity> stopOf(page: Activity, type: Class<A>, check: (android.content.Intent) -> Unit): Throwable {
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        check(intent)
        var error = runCatching {
            Robolectric.buildActivity(type, intent).setup()
            ShadowLooper.idleMainLooper()
        }.exceptionOrNull() ?: throw AssertionError("${type.simpleName} opened without stopping")
        while (error.cause != null) error = error.cause!!
        return error
    }

    // job 33: the history, saved and mistakes tiles each read the exam records from the exam database, whose name is
    // hidden: Room refuses an empty name (in the tile's coroutine), so no exam screen opens
    @Test
    fun musicExamRecordTilesStopAtTheHiddenDatabaseName() {
        val page = openJobPage("Music exams: history, saved, mistakes")
        val tiles = widget(page, MusicExamView1::class.java)
        val errors = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, error -> errors += error }
        try {
            for (tile in listOf(R.id.history, R.id.collect, R.id.mistakes)) {
                tiles.findViewById<View>(tile).performClick()
                ShadowLooper.idleMainLooper()
            }
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(errors.toString(), 3, errors.count { it is IllegalArgumentException && it.message!!.contains("empty name") })
        assertNull(shadowOf(page).nextStartedActivity)
    }

    // job 33: each exam button tapped before the questions have come starts an exam of the questions there are (none)
    @Test
    fun musicExamTappedBeforeItsQuestionsComeStartsTheExamScreen() {
        val host = Robolectric.buildActivity(ComponentTabActivity::class.java).setup().get()
        val card = MusicExamView2(host).apply { setDataJson("""{"themeColor": "#FF00897B", "str": "乐理模拟考试"}""") }
        host.findViewById<ViewGroup>(android.R.id.content).addView(card)
        card.findViewById<View>(R.id.to_Exm).performClick()
        assertEquals(ExamActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)

        val page = openJobPage("Music exams: step exam")
        widget(page, StepMusicExmView::class.java).findViewById<View>(R.id.to_Exm).performClick()
        assertEquals(ExamActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    // job 34: nine symbol tiles; a tap opens the symbol screen with the tile's place, which reads the symbols from an
    // asset whose name is hidden
    @Test
    fun musicSymbolsOpenTheTappedSymbolWhoseAssetNameIsHidden() {
        val page = openJobPage("Music symbols")
        val tiles = widget(page, MusicChartsView::class.java).findViewById<RecyclerView>(R.id.recycler)
        assertEquals(9, tiles.adapter!!.itemCount)
        tiles.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        val error = stopOf(page, StepMusicIconActivity::class.java) {
            assertEquals(4, it.getIntExtra(StringCipher.encrypt(""), -1))
        }
        assertTrue(error.toString(), error is FileNotFoundException)
        assertTrue(error.stackTrace.any { it.className.startsWith(StepMusicIconActivity::class.java.name) })
    }

    // job 35: five topics; a topic's button opens the theory screen with the topic's place, which reads its topics
    // from an asset whose name is hidden
    @Test
    fun musicTheoryOpensTheTappedTopicWhoseAssetNameIsHidden() {
        val page = openJobPage("Music theory")
        val topics = widget(page, MusicTheoryView::class.java)
        topics.findViewById<View>(R.id.ver3).findViewById<View>(R.id.btn).performClick()
        val error = stopOf(page, StepMusicKnowledgeActivity::class.java) {
            assertEquals(2, it.getIntExtra(StringCipher.decrypt(""), -1))
        }
        assertTrue(error.toString(), error is FileNotFoundException)
        assertTrue(error.stackTrace.any { it.className.startsWith(StepMusicKnowledgeActivity::class.java.name) })
    }

    // job 47: on a later visit (the first-run flag kept false, as the first visit leaves it) no default diaries are
    // added and none were kept, so the diary shows empty; its date button opens the check-in calendar with the page's
    // look, and the calendar stops where it colours its days with hidden colours
    @Test
    fun checkInDiaryOpensTheCalendarWithItsLookWhichStopsAtTheHiddenDayColours() {
        KvStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean(StringCipher.encrypt(""), false)
        val page = openJobPage("Check-in diary")
        val diary = widget(page, CheckInDiaryView::class.java)
        assertEquals(0, diary.findViewById<RecyclerView>(R.id.recycler1).adapter!!.itemCount)
        assertEquals(0, diary.findViewById<RecyclerView>(R.id.recycler2).adapter!!.itemCount)
        diary.findViewById<View>(R.id.date_icon).performClick()
        val error = stopOf(page, CheckInDateActivity::class.java) {
            val look = it.getSerializableExtra(StringCipher.encrypt("")) as CheckInDiaryViewData
            assertEquals("#DCE7FD", look.docColor)
        }
        assertTrue(error.toString(), error is StringIndexOutOfBoundsException)
        assertTrue(error.stackTrace.any { it.className.startsWith(CheckInDateAdapter::class.java.name) })
    }

    // job 47: a calendar cell shown again for a day without a diary shows no diary text (it kept the text of the day it
    // showed before); that day then stops at its hidden colours
    @Test
    fun aReusedCheckInCellShowsNoDiaryForADayWithoutOne() {
        val adapter = CheckInDateAdapter(CheckInDiaryViewData().apply { themeColor = "#4A90E2"; docColor = "#DCE7FD" })
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context); it.adapter = adapter }
        adapter.setList(listOf(CalenderData.Date(1, 1000L, false), CalenderData.Date(2, 2000L, false)))
        adapter.setCheckInDates(mapOf(1000L to CheckInDate("Ran 5 km", 1)))
        val cell = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(cell, 0)
        assertThrows(StringIndexOutOfBoundsException::class.java) { adapter.bindViewHolder(cell, 1) }
        assertEquals("", cell.binding.edit.text.toString())
    }

    // job 47: the check-in calendar steps one calendar month each way, also from a month's first or last day
    @Test
    fun checkInCalendarStepsOneCalendarMonth() {
        val model = CheckInDiaryViewModel()
        val shown = { model.currentDateMillis }
        assertEquals(Calendar.FEBRUARY, monthAfterStep(1, Calendar.MARCH, model.selectedDate, shown) { model.moveToPreviousMonth() })
        assertEquals(Calendar.FEBRUARY, monthAfterStep(31, Calendar.JANUARY, model.selectedDate, shown) { model.moveToNextMonth() })
    }
}
