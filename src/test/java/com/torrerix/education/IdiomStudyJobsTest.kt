package com.torrerix.education

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.torrerix.component.data.IdiomStoreData
import com.torrerix.education.activity.IdiomStudyLastActivity
import com.torrerix.education.adapter.IdiomLearnAdapter
import com.torrerix.education.data.IdiomStudy
import com.torrerix.education.view.IdiomLearnView
import com.torrerix.education.view.IdiomStudyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.IdiomStudyState
import unnamed.KvStore

/** Jobs 5 and 6, from the launcher: home -> Learning -> the job's entry -> its widget page. */
@RunWith(RobolectricTestRunner::class)
class IdiomStudyJobsTest {
    @Before
    fun emptyStores() {
        clearStores()
        MMKV.defaultMMKV().clearAll()
    }

    private fun openEducationEntry(entry: String) = tapToPage(tapToPage(launchApp(), "Learning"), entry)

    @Test
    fun theLearningCardsListTodaysIdiomsKeptInTheStore() {
        val today = listOf(IdiomStoreData("画蛇添足", "huà shé tiān zú"), IdiomStoreData("守株待兔", "shǒu zhū dài tù"))
        KvStore.getMmkv(RuntimeEnvironment.getApplication()).putString("", Gson().toJson(today))

        val page = openEducationEntry("成语学习卡片")

        val view = findView(page.window.decorView, IdiomLearnView::class.java)!!
        val adapter = view.findViewById<RecyclerView>(R.id.idiomRv).adapter as IdiomLearnAdapter
        assertEquals(listOf("画蛇添足", "守株待兔"), adapter.data.map { it.name })
        assertEquals("0", view.findViewById<TextView>(R.id.tvLearn).text.toString())
    }

    @Test
    fun theStudyPlanCountsOnlyFourCharacterIdiomsOfItsList() {
        val page = openEducationEntry("成语学习计划")

        val view = findView(page.window.decorView, IdiomStudyView::class.java)!!
        // three entries on the page; the five-character one is left out, and none is studied yet
        assertEquals("0/2", view.findViewById<TextView>(R.id.size).text.toString())
    }

    /** The last study screen on two idioms, its first one marked for review ("no" twice: details, then marked); no
     *  mistakes yet, as the study page sets them before it opens the screen. */
    private fun secondIdiomShown(secondMarked: Boolean): IdiomStudyLastActivity {
        IdiomStudyState.errorLiveData.value = 0
        IdiomStudyState.studyListLiveData.value = listOf("画蛇添足", "守株待兔")
            .mapIndexed { i, phrase -> IdiomStudy(i, phrase, "a,b,c,d", "", "", "", "").apply { gonggu = i == 1 && secondMarked } }.toMutableList()
        val screen = Robolectric.buildActivity(IdiomStudyLastActivity::class.java).setup().get()
        repeat(2) { screen.binding.no.performClick() }
        return screen
    }

    @Test
    fun yesOnTheLastIdiomMarkedForReviewClosesTheScreen() {
        val screen = secondIdiomShown(secondMarked = true)
        screen.binding.yes.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun yesOnTheLastIdiomTakesThatIdiomOffAndKeepsTheOneMarkedForReview() {
        secondIdiomShown(secondMarked = false).binding.yes.performClick()
        assertEquals(listOf("画蛇添足"), IdiomStudyState.studyListLiveData.value!!.map { it.phrase })
    }
}
