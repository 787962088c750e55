package com.torrerix.education

import com.torrerix.education.dialog.TopGeniusGameDialog
import com.torrerix.education.view.TopGeniusCountView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.GameEventHolder

@RunWith(RobolectricTestRunner::class)
class TopGeniusCountTest {
    private val look = """{"themeColor":"#3F7CF4","countItemColor":"#DCE7FD","docImgUrl":"","countContainerImgUrl":""}"""

    @Before
    fun setUp() {
        clearStores()
        // the holder is shared: a step home that an earlier test left open still observes it and cannot take null
        // (the value is set before its observers hear it)
        runCatching { GameEventHolder.gamePassed.value = null }
    }

    /** Reads the two numbers shown, as a player memorises them. */
    private fun shownSum(view: TopGeniusCountView): Int =
        view.binding.number1Button.text.toString().toInt() + view.binding.number2Button.text.toString().toInt()

    @Test
    fun answeringEachSumOneQuestionLaterPassesTheGame() {
        val page = openJobPage("Top genius: count in memory")
        val view = findView(page.window.decorView, TopGeniusCountView::class.java)!!
        var remembered = shownSum(view)
        view.binding.submitButton.performClick()
        repeat(4) {
            val next = shownSum(view)
            view.binding.answerInput.setText(remembered.toString())
            view.binding.submitButton.performClick()
            remembered = next
        }
        view.binding.answerInput.setText(remembered.toString())
        view.binding.submitButton.performClick()

        val dialog = ShadowDialog.getLatestDialog() as TopGeniusGameDialog
        assertEquals(1, dialog.flag)
        dialog.binding.topGeniusDialogRestart.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(true, GameEventHolder.gamePassed.value)
    }

    @Test
    fun aWrongSumEndsTheRound() {
        val (_, view) = showWidget({ TopGeniusCountView(it) }, look)
        val remembered = shownSum(view)
        view.binding.submitButton.performClick()
        view.binding.answerInput.setText((remembered + 1).toString())
        view.binding.submitButton.performClick()

        val dialog = ShadowDialog.getLatestDialog() as TopGeniusGameDialog
        assertEquals(2, dialog.flag)
        assertTrue(dialog.isShowing)
    }
}
