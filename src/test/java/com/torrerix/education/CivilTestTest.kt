package com.torrerix.education

import com.torrerix.education.activity.CivilActivity
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.view.CivilTestView
import com.torrerix.education.viewmodel.CivilTestViewmodel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CivilTestTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun theCardsCountTheKeptAnswersAndOpenTheTestScreen() {
        val options = listOf("A", "B", "C", "D")
        CivilTestViewmodel().saveCivilQuestions(RuntimeEnvironment.getApplication(), listOf(
            CivilQuestionData("q1", options, 1, "", isCorrect = true, selectPosition = 1),
            CivilQuestionData("q2", options, 2, "", isCorrect = false, selectPosition = 0),
            CivilQuestionData("q3", options, 0, "", isCorrect = false, selectPosition = 3),
            CivilQuestionData("q4", options, 3, ""),
        ))

        val page = openJobPage("Civil-service test")
        val view = findView(page.window.decorView, CivilTestView::class.java)!!
        // The three kinds of test keep their answers under the same hidden key (""), so each card counts the same list
        with(view.getBinding()) {
            assertEquals("1", correctTv.text.toString())
            assertEquals("2", incorrectTv.text.toString())
            assertEquals("1", unFinishTv.text.toString())
            assertEquals("1", correctTvNumber.text.toString())
            civilLayout.performClick()
        }
        // The test screen itself has no questions offline: its mode and the look share one hidden key, so it asks the
        // server for the look's JSON as a mode, and the request fails
        assertEquals(CivilActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
