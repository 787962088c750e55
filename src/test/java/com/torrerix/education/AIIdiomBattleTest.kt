package com.torrerix.education

import android.view.View
import com.torrerix.education.activity.AIIdiomActivity
import com.torrerix.education.data.AIIdiomViewData
import com.torrerix.education.view.AIIdiomBattleView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 10, from the launcher: home -> Learning -> 成语接龙对战. The battle's button asks for the battle screen with the
 * page's style; that screen reads its idioms from an asset whose name is hidden, so the battle itself cannot run.
 */
@RunWith(RobolectricTestRunner::class)
class AIIdiomBattleTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun theBattleButtonOpensTheBattleScreenWithThePagesStyle() {
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "成语接龙对战")
        val battle = findView(page.window.decorView, AIIdiomBattleView::class.java)!!

        battle.findViewById<View>(R.id.btn).performClick()

        val intent = shadowOf(page).nextStartedActivity
        assertEquals(AIIdiomActivity::class.java.name, intent.component!!.className)
        assertEquals("#FF3D7BF7", (intent.getSerializableExtra("") as AIIdiomViewData).themeColor)
    }
}
