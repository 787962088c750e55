package com.torrerix.education

import com.torrerix.education.data.ExamQuestion
import com.torrerix.education.data.TitleCollectData
import com.torrerix.education.data.TitleType
import com.torrerix.education.viewmodel.ExamViewModel
import com.torrerix.education.viewmodel.IdiomLineViewmodel
import com.torrerix.education.viewmodel.IdiomTrainsViewmodel
import com.torrerix.education.viewmodel.TitleCollectViewmodel
import com.torrerix.education.db.exam.ExamDao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.KvStore

@RunWith(RobolectricTestRunner::class)
class FavouritesAndGameStateTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Every key of these stores is hidden (""), so the favourites and both games share one entry: start empty. */
    @Before
    fun emptyStore() = KvStore.getInstance2(context).clearAll()

    private fun examViewModel() = ExamViewModel(
        java.lang.reflect.Proxy.newProxyInstance(ExamDao::class.java.classLoader, arrayOf(ExamDao::class.java)) { _, _, _ -> null } as ExamDao,
        context
    )

    @Test
    fun aCollectedQuestionIsFiledUnderItsSetUntilItIsCollectedAgain() {
        val question = ExamQuestion("Bold text shortcut", listOf("Ctrl+B"), listOf("Ctrl+B" to null, "Ctrl+I" to null))
        val exams = examViewModel()
        val favourites = TitleCollectViewmodel()

        exams.toggleFavorite(context, question, TitleType.TextDocuments)
        assertEquals(listOf(question), favourites.loadCollectedQuestions(context)[TitleType.TextDocuments])
        assertEquals(listOf(TitleType.TextDocuments), favourites.getDocumentTitleCollects(context).map(TitleCollectData::titleType))
        assertTrue(favourites.getQualityTitleCollects(context).isEmpty())

        exams.toggleFavorite(context, question, TitleType.TextDocuments)
        assertEquals(emptyList<ExamQuestion>(), favourites.loadCollectedQuestions(context)[TitleType.TextDocuments])
    }

    @Test
    fun theLineGameResumesWhereItWasSavedAndResetKeepsTheRound() {
        val game = IdiomLineViewmodel().apply {
            idiomList = listOf("画蛇添足", "守株待兔")
            idiomLeftList = mutableListOf("画蛇", "守株")
            idiomRightList = mutableListOf("添足", "待兔")
            selectList = mutableListOf(0 to 0)
            startText = "画蛇"
        }
        game.save(context)

        val resumed = IdiomLineViewmodel().apply { load(context) }
        assertEquals(listOf("画蛇添足", "守株待兔"), resumed.idiomList)
        assertEquals(listOf(0 to 0), resumed.selectList)
        assertEquals("画蛇", resumed.startText)

        resumed.reset()
        assertEquals("", resumed.startText)
        assertTrue(resumed.idiomLeftList.isEmpty() && resumed.selectList.isEmpty())
        assertEquals(listOf("画蛇添足", "守株待兔"), resumed.idiomList)
    }

    @Test
    fun theTrainGameResumesItsCarriagesAndProgress() {
        IdiomTrainsViewmodel().apply {
            idiomList = mutableListOf(mutableListOf("一", "心", "一", "意"))
            currentIndex = 1
            currentText = "心"
            indexList = mutableListOf(0, 1)
        }.save(context)

        val resumed = IdiomTrainsViewmodel().apply { load(context) }
        assertEquals(listOf(listOf("一", "心", "一", "意")), resumed.idiomList)
        assertEquals(1, resumed.currentIndex)
        assertEquals("心", resumed.currentText)
        assertEquals(listOf(0, 1), resumed.indexList)
    }
}
