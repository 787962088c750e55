package com.torrerix.education

import android.view.View
import com.torrerix.education.view.QuizAnsView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuizAnsTest {
    private val look = """{"themeColor":"#3F7CF4","cardTitle":"Quick quiz","titleColor":"#222222"}"""
    private val questions = """[
        {"question":"Largest planet?","item1":"Mars","item2":"Jupiter","ans":"Jupiter"},
        {"question":"Water boils at sea level at?","item1":"100 C","item2":"90 C","ans":"100 C"}]"""

    @Test
    fun theQuizIsReachedFromTheLauncherAndAnswered() {
        val page = openJobPage("Quiz answers")
        val view = findView(page.window.decorView, QuizAnsView::class.java)!!
        assertEquals("Which is the largest planet?", view.binding.questionText.text.toString())

        view.binding.item2Text.performClick()

        assertEquals("At sea level water boils at", view.binding.questionText.text.toString())
    }

    @Test
    fun aRightAnswerBringsTheNextQuestionWithItsMarksCleared() {
        val (_, view) = showWidget({ QuizAnsView(it) }, look, questions)
        assertEquals("Quick quiz", view.binding.topTitleText.text.toString())
        assertEquals("Largest planet?", view.binding.questionText.text.toString())

        view.binding.item2Text.performClick()

        assertEquals(View.GONE, view.binding.item2JudgeImage.visibility)
        assertEquals("Water boils at sea level at?", view.binding.questionText.text.toString())
        assertEquals("100 C", view.binding.item1Text.text.toString())
    }

    @Test
    fun aWrongAnswerShowsBothMarksAndStays() {
        val (_, view) = showWidget({ QuizAnsView(it) }, look, questions)

        view.binding.item1Text.performClick()

        assertEquals(View.VISIBLE, view.binding.item1JudgeImage.visibility)
        assertEquals(View.VISIBLE, view.binding.item2JudgeImage.visibility)
        assertEquals("Largest planet?", view.binding.questionText.text.toString())
    }

    @Test
    fun theLastRightAnswerKeepsTheLastQuestion() {
        val (_, view) = showWidget({ QuizAnsView(it) }, look, questions)
        view.binding.item2Text.performClick()

        view.binding.item1Text.performClick()

        assertEquals("Water boils at sea level at?", view.binding.questionText.text.toString())
    }
}
