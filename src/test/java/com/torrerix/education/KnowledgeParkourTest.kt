package com.torrerix.education

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.activity.KnowledgeParkourAnswerActivity
import com.torrerix.education.adapter.ErrorNotebooksAdapter
import com.torrerix.education.data.ErrorNoteBooksData
import com.torrerix.education.data.ErrorNoteBooksEnum
import com.torrerix.education.view.ErrorNoteBooksView
import com.torrerix.education.viewmodel.ErrorNoteBooksViewModel
import com.torrerix.education.viewmodel.IdiomFindMistakesViewModel
import com.torrerix.education.viewmodel.KnowledgeParkourViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 19–20: the parkour's levels and progress, and the error notebook that lists the parkour's misses. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeParkourTest {
    private val levels = """[{"name": "画蛇添足", "imageUrl": "a"}, {"name": "守株待兔", "imageUrl": "b"},
        {"name": "亡羊补牢", "imageUrl": "c"}, {"name": "掩耳盗铃", "imageUrl": "d"}, {"name": "刻舟求剑", "imageUrl": "e"}]"""

    @Before
    fun setUp() = clearStores()

    @Test
    fun theNotebookFromTheLauncherListsAParkourMissAndReopensItsQuestion() {
        val context = RuntimeEnvironment.getApplication()
        val missed = ErrorNoteBooksData(System.currentTimeMillis(), ErrorNoteBooksEnum.KNOWLEDGE_RUN_GAME_LOAD, gameLevel = 3,
            imgUrls = mutableListOf(ErrorNoteBooksData.NotesUrls("d")))
        ErrorNoteBooksViewModel().saveNote(context, ErrorNoteBooksViewModel().keyForToday(), missed)

        val page = tapToPage(tapToPage(launchApp(), "Learning"), "错题笔记本")
        val book = findView(page.window.decorView, ErrorNoteBooksView::class.java)!!
        val list = book.findViewById<RecyclerView>(R.id.rvNoteBooks)
        assertEquals(listOf(3), (list.adapter as ErrorNotebooksAdapter).data.map { it.gameLevel })
        assertEquals(View.GONE, book.findViewById<View>(R.id.emptyIv).visibility)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(KnowledgeParkourAnswerActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun levelsAdvanceInTurnAndTheProgressIsKeptAsTheLevelReached() {
        val model = KnowledgeParkourViewModel()
        model.loadLevelJson(levels)
        model.restoreState { "3" }
        assertEquals(3, model.currentLevel.value)

        model.lockAnswer()
        assertTrue(model.busy.value!!)
        model.nextLevel()
        assertEquals(4, model.currentLevel.value)
        assertEquals(false, model.busy.value)
        model.nextLevel()
        var kept = ""
        model.saveState { kept = it }
        assertEquals("0", kept)

        model.restoreState { null }
        assertEquals(0, model.currentLevel.value)
        model.selectLevel(9)
        assertEquals(4, model.currentLevel.value)
    }

    @Test
    fun aQuestionOffersItsAnswerAmongOthersAndTheMissingCharactersAmongNine() {
        val model = KnowledgeParkourViewModel()
        model.loadLevelJson(levels)
        val level = model.levels.value!![1]

        val options = model.optionsFor(level).map { it.name }
        assertEquals(4, options.size)
        assertEquals(4, options.toSet().size)
        assertTrue("守株待兔" in options)

        val letters = model.getLetters(level)
        assertEquals(9, letters.size)
        assertEquals(9, letters.toSet().size)
        assertTrue(letters.containsAll(listOf('株', '兔')))
    }

    @Test
    fun aFindTheMistakesIdiomHasTwoPlacesSwappedAndOnlyThoseTwoSolveIt() {
        val model = IdiomFindMistakesViewModel(kotlin.random.Random(7))
        model.loadIdiom("画蛇添足", 0)
        val shown = model.getIdiomData().value!!
        val wrong = shown.indices.filter { shown[it] != "画蛇添足"[it] }.toSet()
        assertEquals(2, wrong.size)
        assertEquals("画蛇添足".toList().sorted(), shown.toList().sorted())

        model.checkAnswer(setOf(0, 1, 2, 3).minus(wrong).take(2).toSet(), 0)
        assertEquals(false, model.getResultData().value)
        model.checkAnswer(wrong, 0)
        assertEquals(true, model.getResultData().value)
    }
}
