package com.torrerix.education

import android.view.View
import com.torrerix.education.activity.GenshinEntryActivity
import com.torrerix.education.activity.TopGeniusCountActivity
import com.torrerix.education.databinding.EducationActivityCountTopGeniusBinding
import com.torrerix.education.dialog.TopGeniusGameDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 41, the top-genius hub: its count game, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class TopGeniusHubTest {
    @Before
    fun setUp() = clearStores()

    private fun shownSum(binding: EducationActivityCountTopGeniusBinding): Int =
        binding.number1Button.text.toString().toInt() + binding.number2Button.text.toString().toInt()

    @Test
    fun theCountGameFromTheHubIsPassedAndItsResultLeadsToTheEntry() {
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "最强大脑")
        page.findViewById<View>(R.id.top_genius_game_count).performClick()
        val game = startNext(page, TopGeniusCountActivity::class.java)
        val binding = game.binding
        assertEquals(View.VISIBLE, binding.tipText.visibility)

        var remembered = shownSum(binding)
        binding.submitButton.performClick()
        repeat(4) {
            val next = shownSum(binding)
            binding.answerInput.setText(remembered.toString())
            binding.submitButton.performClick()
            remembered = next
        }
        assertEquals(View.INVISIBLE, binding.questionLayout.visibility)
        binding.answerInput.setText(remembered.toString())
        binding.submitButton.performClick()

        val dialog = ShadowDialog.getLatestDialog() as TopGeniusGameDialog
        assertEquals(1, dialog.flag)
        dialog.binding.topGeniusDialogBack.performClick()
        assertEquals(GenshinEntryActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        assertTrue(game.isFinishing)
    }
}
