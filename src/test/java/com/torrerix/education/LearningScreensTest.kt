package com.torrerix.education

import android.app.Activity
import android.view.View
import com.torrerix.education.activity.AIIdiomActivity
import com.torrerix.education.activity.GoldGeniusTextActivity
import com.torrerix.education.activity.GoldTopTimerActivity
import com.torrerix.education.activity.HappyPlay2Activity
import com.torrerix.education.activity.HobbyRecordActivity1
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Jobs of the Learning pages whose widget shows and opens its screen, each reached from the launcher (home → Learning /
 * Learning 2 → the entry → the widget's button); the tests assert the screen started and where it stops on a hidden
 * string or the offline server.
 */
@RunWith(RobolectricTestRunner::class)
class LearningScreensTest {
    @Before
    fun setUp() = clearStores()

    /** Opens [entry], taps the view [button] of its widget (none: the widget starts its screen itself) and starts the screen asked for. */
    private fun <A : Activity> screen(home: String, entry: String, button: Int, type: Class<A>): Result<A> {
        val page = tapToPage(tapToPage(launchApp(), home), entry)
        if (button != 0) page.window.decorView.findViewById<View>(button)!!.performClick()
        val intent = shadowOf(page).nextStartedActivity
        assertTrue("$entry started ${intent?.component}", intent?.component?.className == type.name)
        return runCatching {
            val screen = Robolectric.buildActivity(type, intent).setup().get()
            // a fetched list is handed back from another thread: wait for it
            repeat(100) { Thread.sleep(5); ShadowLooper.idleMainLooper() }
            screen
        }
    }

    private fun Result<*>.stoppedIn(type: Class<*>): Throwable {
        var error = exceptionOrNull() ?: throw AssertionError("${type.simpleName} opened without stopping")
        while (error.cause != null) error = error.cause!!
        assertTrue(error.toString(), error.stackTrace.any { it.className.startsWith(type.name) })
        return error
    }

    // job 10: the battle screen reads its idioms from an asset whose name is hidden
    @Test
    fun idiomChainBattleOpensItsScreenWhichStopsAtItsHiddenAsset() {
        val error = screen("Learning", "成语接龙对战", R.id.btn, AIIdiomActivity::class.java).stoppedIn(AIIdiomActivity::class.java)
        assertTrue(error.toString(), error is java.io.FileNotFoundException)
    }

    // job 43: the recitation texts come from the server; offline there is no text to show (the screen reads its first
    // text from the empty list, or the null list when the failed fetch comes back first)
    @Test
    fun textRecitationOpensItsScreenWhichHasNoTextOffline() {
        val error = screen("Learning 2", "Gold genius: text recitation", R.id.study, GoldGeniusTextActivity::class.java)
            .stoppedIn(GoldGeniusTextActivity::class.java)
        assertTrue(error.toString(), error is IndexOutOfBoundsException || error is NullPointerException)
    }

    // job 54: the hobby entry opens the hobby list
    @Test
    fun hobbyCheckInsOpenTheHobbyList() {
        val hobbies = screen("Learning 2", "Hobby and good-deed check-ins", R.id.hobby, HobbyRecordActivity1::class.java).getOrThrow()
        assertTrue(!hobbies.isFinishing)
    }

    // job 55: the counter starts the two-team screen at once and closes its page; the teams go under the key
    // StringCipher.encrypt("acoKajo") (its cipher text) and are read under StringCipher.decode("") (""), so the screen
    // gets no team
    @Test
    fun teamScoreCounterStartsTheTwoTeamScreenWhichGetsNoTeam() {
        val error = screen("Learning 2", "Team score counter", 0, HappyPlay2Activity::class.java).stoppedIn(HappyPlay2Activity::class.java)
        assertTrue(error.toString(), error is IndexOutOfBoundsException)
    }

    // job 57: both timer widgets open the timer screen with the look and the kind under one hidden key; the kind (an
    // Int) replaces the look, whose cast fails
    @Test
    fun goalTimersOpenTheTimerScreenWhichStopsAtItsSharedExtraKey() {
        for (entry in listOf("Goal timers", "Goal timers (cards)")) {
            val error = screen("Learning 2", entry, R.id.add, GoldTopTimerActivity::class.java).stoppedIn(GoldTopTimerActivity::class.java)
            assertTrue(error.toString(), error is ClassCastException)
        }
    }
}
