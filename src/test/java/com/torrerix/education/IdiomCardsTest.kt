package com.torrerix.education

import android.widget.TextView
import com.tencent.mmkv.MMKV
import com.torrerix.education.activity.DailyNewIdiomActivity
import com.torrerix.education.view.DailyNewIdiomView
import com.torrerix.education.view.IdiomPlainView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Jobs 9 and 15, from the launcher: home -> Learning -> the job's entry -> its widget page. */
@RunWith(RobolectricTestRunner::class)
class IdiomCardsTest {
    @Before
    fun emptyStores() {
        clearStores()
        MMKV.defaultMMKV().clearAll()
    }

    private fun openEducationEntry(entry: String) = tapToPage(tapToPage(launchApp(), "Learning"), entry)

    /** Runs the main looper until [done] holds (work handed to a background thread posts back to it). */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun theDailyCardShowsOneIdiomOfThePageEachCharacterOverItsPinyin() {
        val pinyinOf = mapOf("画蛇添足" to "huà,shé,tiān,zú", "守株待兔" to "shǒu,zhū,dài,tù", "一心一意" to "yī,xīn,yī,yì")
        val page = openEducationEntry("每日成语卡")
        val card = findView(page.window.decorView, IdiomPlainView::class.java)!!
        fun text(id: Int) = card.findViewById<TextView>(id).text.toString()

        val shown = listOf(R.id.text1, R.id.text2, R.id.text3, R.id.text4).joinToString("") { text(it) }
        val pinyin = listOf(R.id.text11, R.id.text22, R.id.text33, R.id.text44).joinToString(",") { text(it) }
        assertEquals(pinyinOf[shown], pinyin)

        card.findViewById<TextView>(R.id.refresh).performClick()

        val next = listOf(R.id.text1, R.id.text2, R.id.text3, R.id.text4).joinToString("") { text(it) }
        assertTrue(next in pinyinOf.keys)
    }

    @Test
    fun theDailyNewIdiomsLessonClosesWhenTheIdiomsCannotBeFetched() {
        val page = openEducationEntry("每日新成语")
        val widget = findView(page.window.decorView, DailyNewIdiomView::class.java)!!

        widget.findViewById<TextView>(R.id.btn).performClick()
        val lesson = startNext(page, DailyNewIdiomActivity::class.java)
        // offline: the server's idioms never come, so the lesson has nothing to teach and closes
        waitUntil { lesson.isFinishing }

        assertTrue(lesson.isFinishing)
    }
}
