package com.torrerix.education

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.education.adapter.IdiomErrorNoteOptionsAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.data.KnowledgeParkourViewData
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import com.torrerix.component.view.RoundEditText
import com.torrerix.component.view.RoundTextView
import com.torrerix.education.activity.ErrorNoteBooksAddActivity
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.view.IdiomErrorNoteView
import org.robolectric.shadows.ShadowLooper

/** Jobs 19–21's error notebooks: notes kept per record way, shown by age, deleted by their place in the list. */
@RunWith(RobolectricTestRunner::class)
class ErrorNoteBooksTest {
    private val context = RuntimeEnvironment.getApplication()
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun setUp() = clearStores()

    private fun shown(model: ErrorNoteBooksViewModel, key: String): List<String> {
        val json = model.loadNotes(context, key)
        val list: MutableList<ErrorNoteBooksData> =
            if (json.isEmpty()) mutableListOf() else Gson().fromJson(json, object : TypeToken<MutableList<ErrorNoteBooksData>>() {}.type)
        model.setNotes(list)
        return model.notesLiveData.value!!.map { it.recordRemark }
    }

    @Test
    fun notesAreKeptPerWayFilteredByAgeAndDeletedByPlace() {
        val model = ErrorNoteBooksViewModel()
        val now = System.currentTimeMillis()
        val run = model.keyForToday()
        model.saveNote(context, run, ErrorNoteBooksData(now - 10 * day, ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD, "old", gameLevel = 2))
        model.saveNote(context, run, ErrorNoteBooksData(now - 2 * day, ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD, "recent", gameLevel = 5))
        model.saveNote(context, model.keyForMonth(), ErrorNoteBooksData(now, ErrorNoteBooksEnum.NATIVE_LOAD, "mine"))

        assertEquals(listOf("old", "recent"), shown(model, run))
        model.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Week)
        assertEquals(listOf("recent"), shown(model, run))
        model.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.Today)
        assertEquals(emptyList<String>(), shown(model, run))
        assertEquals(listOf("mine"), shown(model, model.keyForMonth()))

        model.setFilterTime(ErrorNoteBooksViewModel.FilterTimeMill.All)
        model.deleteNote(context, run, 0)
        model.deleteNote(context, run, 7)
        assertEquals(listOf("recent"), shown(model, run))
        assertEquals(emptyList<String>(), shown(model, model.keyForWeek()))
    }

    @Test
    fun aNoteWrittenOnTheAddScreenIsKeptAsOwnEntry() {
        val screen = Robolectric.buildActivity(ErrorNoteBooksAddActivity::class.java).setup().get()
        val root = screen.window.decorView
        findView(root, RoundEditText::class.java)!!.setText("分数约分要先找公因数")
        findView(root, RoundTextView::class.java)!!.performClick()

        assertTrue(screen.isFinishing)
        val model = ErrorNoteBooksViewModel()
        val saved: List<ErrorNoteBooksData> = Gson().fromJson(model.loadNotes(context, model.keyForMonth()), object : TypeToken<List<ErrorNoteBooksData>>() {}.type)
        assertEquals(listOf("分数约分要先找公因数"), saved.map { it.recordRemark })
        assertEquals(ErrorNoteBooksEnum.NATIVE_LOAD, saved[0].recordWay)
    }

    @Test
    fun theMistakeBookFromTheLauncherListsANoteAddedOnItsAddScreen() {
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "成语错题本")
        val book = findView(page.window.decorView, IdiomErrorNoteView::class.java)!!
        val list = book.findViewById<RecyclerView>(R.id.rvNoteBooks)
        assertEquals(0, list.adapter!!.itemCount)

        book.findViewById<RoundTextView>(R.id.tvAdd).performClick()
        val add = startNext(page, ErrorNoteBooksAddActivity::class.java)
        findView(add.window.decorView, RoundEditText::class.java)!!.setText("望梅止渴写成了望梅止喝")
        findView(add.window.decorView, RoundTextView::class.java)!!.performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(add.isFinishing)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("望梅止渴写成了望梅止喝", (list.adapter as com.torrerix.education.adapter.ErrorNotebooksAdapter).getItem(0).recordRemark)
    }

    // a mistake's answer screen draws the option picked in the theme colour and the others plain (all were drawn alike)
    @Test
    fun theMistakeAnswerScreenHighlightsThePickedOption() {
        val adapter = IdiomErrorNoteOptionsAdapter(KnowledgeParkourViewData().apply { themeColor = "#FF8A00" })
        val list = RecyclerView(context).also { it.layoutManager = LinearLayoutManager(context); it.adapter = adapter }
        adapter.setList(listOf("画蛇添足", "画龙点睛"))
        adapter.selectPosition(1)
        val fills = (0..1).map { position ->
            val option = adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, position) }
            (option.binding.container.background as GradientDrawable).color!!.defaultColor
        }
        assertEquals(listOf(Color.TRANSPARENT, Color.parseColor("#FF8A00")), fills)
    }
}
