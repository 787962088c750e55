package com.torrerix.education

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.education.activity.AIIdiomActivity
import com.torrerix.education.activity.GoldGeniusMathActivity
import com.torrerix.education.activity.GoldGeniusTextActivity
import com.torrerix.education.activity.GoldTopTimerActivity
import com.torrerix.education.activity.HappyPlay2Activity
import com.torrerix.education.activity.HobbyRecordActivity1
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.viewmodel.GoldGeniusTextViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.KvStore

/**
 * Jobs of the Learning pages whose widget shows and opens its screen, each reached from the launcher (home → Learning /
 * Learning 2 → the entry → the widget's button); the tests assert the screen started and where it stops on a hidden
 * string or the offline server (the math levels' screen, whose widget stops, is opened as that widget would open it).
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
    // text from the empty list)
    @Test
    fun textRecitationOpensItsScreenWhichHasNoTextOffline() {
        val error = screen("Learning 2", "Gold genius: text recitation", R.id.study, GoldGeniusTextActivity::class.java)
            .stoppedIn(GoldGeniusTextActivity::class.java)
        assertTrue(error.toString(), error is IndexOutOfBoundsException || error is NullPointerException)
    }

    // job 43: the widget stores the fetched texts once; offline it stores none, so a later visit asks again
    @Test
    fun textRecitationStoresNoTextsFromAFailedFetch() {
        tapToPage(tapToPage(launchApp(), "Learning 2"), "Gold genius: text recitation")
        repeat(100) { Thread.sleep(5); ShadowLooper.idleMainLooper() }
        assertEquals(emptyList<GoldGeniusTextData>(), GoldGeniusTextViewModel().loadGoldGeniusTexts(RuntimeEnvironment.getApplication()))
    }

    // job 43: with the texts stored, "next" on the last one shows the once-only dialog; dismissed, "next" starts again
    @Test
    fun textRecitationStartsAgainAfterTheLastTextAndItsDialog() {
        val text = GoldGeniusTextData("A", listOf("a1", "a2"), listOf("i1", "i2"), "story A", true)
        GoldGeniusTextViewModel().saveGoldGeniusTexts(RuntimeEnvironment.getApplication(), Gson().toJson(listOf(text, text.copy(name = "B", isLearned = false))))
        val screen = screen("Learning 2", "Gold genius: text recitation", R.id.study, GoldGeniusTextActivity::class.java).getOrThrow()
        assertEquals("B", screen.binding.zi.text.toString())
        screen.binding.next.performClick()
        ShadowDialog.getLatestDialog().cancel()
        screen.binding.next.performClick()
        assertEquals("A", screen.binding.zi.text.toString())
    }

    // job 43: the math levels' widget stops at its hidden colour, so its screen is opened here as the widget opens it (the
    // look under the hidden key "", which leaves level 1); a right answer there unlocks level 2
    @Test
    fun aRightAnswerOnTheFirstMathLevelUnlocksTheNext() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, GoldGeniusMathActivity::class.java).putExtra("", BaseJsonViewData().apply { themeColor = "#FFA000" })
        val screen = Robolectric.buildActivity(GoldGeniusMathActivity::class.java, intent).setup().get()
        val list = screen.binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        // the last two cards are the question's own numbers: the first, then the second
        list.findViewHolderForAdapterPosition(15)!!.itemView.performClick()
        list.findViewHolderForAdapterPosition(14)!!.itemView.performClick()
        assertEquals(2, KvStore.getInstance2(app).getInt("", 0))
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
