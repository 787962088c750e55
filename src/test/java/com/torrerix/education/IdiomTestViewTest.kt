package com.torrerix.education

import com.torrerix.component.dialog.IdiomFaultDialog
import com.torrerix.component.dialog.IdiomTrueDialog
import com.torrerix.education.databinding.EducationIncludeIdiomBinding
import com.torrerix.education.view.IdiomTestView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Job 11, the idiom fill-in test: two characters of an idiom are taken out and picked back from six. */
@RunWith(RobolectricTestRunner::class)
class IdiomTestViewTest {
    private val idioms = listOf("画蛇添足", "守株待兔", "亡羊补牢")

    @Before
    fun setUp() = clearStores()

    private fun slots(view: IdiomTestView) = with(view.binding) { listOf(idiomItem1, idiomItem2, idiomItem3, idiomItem4) }
        .joinToString("") { it.idiomTv.text.toString() }

    private fun options(view: IdiomTestView): MutableList<EducationIncludeIdiomBinding> =
        with(view.binding) { mutableListOf(idiomTop1, idiomTop2, idiomTop3, idiomBoItem1, idiomBoItem2, idiomBoItem3) }

    /** The idiom asked: the one whose characters stand where the slots are not blank. */
    private fun asked(view: IdiomTestView): String {
        val shown = slots(view)
        return idioms.single { idiom -> idiom.indices.all { shown[it] == ' ' || shown[it] == idiom[it] } }
    }

    private fun pick(view: IdiomTestView, char: Char) {
        val option = options(view).first { it.idiomBg.isEnabled && it.idiomTv.text.toString() == char.toString() }
        option.idiomBg.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun theTestFromTheLauncherCompletesAnIdiomPickedRightAndSaysSo() {
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "成语填空")
        val view = findView(page.window.decorView, IdiomTestView::class.java)!!
        val idiom = asked(view)
        val blanks = slots(view).indices.filter { slots(view)[it] == ' ' }
        assertEquals(2, blanks.size)
        assertTrue(blanks.all { index -> options(view).any { it.idiomTv.text.toString() == idiom[index].toString() } })

        blanks.forEach { pick(view, idiom[it]) }

        assertEquals(idiom, slots(view))
        assertTrue(ShadowDialog.getLatestDialog() is IdiomTrueDialog)
    }

    @Test
    fun aWrongCharacterFillsTheBlankAndTheIdiomIsMarkedWrong() {
        val (_, view) = showWidget({ IdiomTestView(it) }, """{"type": ""}""",
            idioms.joinToString(",", "[", "]") { """{"name": "$it", "explain": "释义"}""" })
        val idiom = asked(view)
        val blanks = slots(view).indices.filter { slots(view)[it] == ' ' }
        val wrong = options(view).first { option -> blanks.none { option.idiomTv.text.toString() == idiom[it].toString() } }
        wrong.idiomBg.performClick()
        pick(view, idiom[blanks[1]])

        assertEquals(wrong.idiomTv.text.toString(), slots(view)[blanks[0]].toString())
        assertTrue(ShadowDialog.getLatestDialog() is IdiomFaultDialog)
    }
}
