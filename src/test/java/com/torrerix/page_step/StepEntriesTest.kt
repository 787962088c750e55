package com.torrerix.page_step

import com.torrerix.page_step.fragment.EveryDayWorkFragment
import com.torrerix.page_step.fragment.GameTimeFragment
import com.torrerix.page_step.fragment.PuzzleFragment
import com.torrerix.page_step.fragment.SignInFragment
import com.torrerix.page_step.fragment.TopGeniusGameFragment
import com.google.gson.JsonSyntaxException
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.KvStore

/**
 * The step page's entries whose fragment stops on a hidden string as soon as it opens, each reached from the launcher
 * (home → "Step rewards" → the entry); each test asserts where the fragment stops.
 */
@RunWith(RobolectricTestRunner::class)
class StepEntriesTest {
    @Before
    fun emptyStores() = KvStore.getInstance2(RuntimeEnvironment.getApplication()).clearAll()

    private fun stop(entry: String, fragment: Class<*>): Throwable {
        val error = runCatching { StepPages.open(StepPages.tapEntry(entry)) }.exceptionOrNull()
            ?: throw AssertionError("$entry opened without stopping")
        assertTrue("$entry stopped elsewhere: $error", error.stackTrace.any { it.className.startsWith(fragment.name) })
        return error
    }

    // the page's look is parsed with Color.parseColor of hidden strings ("" at run time)
    @Test
    fun signInDailyTasksAndPlayTimeStopAtTheirHiddenColours() {
        for ((entry, fragment) in listOf(
            "Seven-day sign-in" to SignInFragment::class.java,
            "Daily tasks" to EveryDayWorkFragment::class.java,
            "Play-time red packets" to GameTimeFragment::class.java,
        )) {
            val error = stop(entry, fragment)
            assertTrue(error.toString(), error is StringIndexOutOfBoundsException)
        }
    }

    // the page data and the list are both read under the hidden key "", so one of the two parses fails
    @Test
    fun topGeniusGamesAndPuzzleStopWhereTheirDataAndListShareOneKey() {
        for ((entry, fragment) in listOf("Top-genius games" to TopGeniusGameFragment::class.java, "Puzzle" to PuzzleFragment::class.java)) {
            val error = stop(entry, fragment)
            assertTrue(error.toString(), error is JsonSyntaxException)
        }
    }
}
