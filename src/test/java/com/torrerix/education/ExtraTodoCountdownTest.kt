package com.torrerix.education

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.view.ExtraTodoCountdownView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Job 52, the countdown days, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ExtraTodoCountdownTest {
    @Before
    fun setUp() = clearStores()

    private fun openCountdown(): ExtraTodoCountdownView {
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "倒数日")
        return findView(page.window.decorView, ExtraTodoCountdownView::class.java)!!
    }

    @Test
    fun aKindPickedFromTheMenuIsShownCountedAndKeptForTheNextVisit() {
        val countdown = openCountdown()
        val menu = countdown.findViewById<RecyclerView>(R.id.dropdownMenu)
        assertEquals(View.GONE, menu.visibility)

        countdown.findViewById<View>(R.id.type).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, menu.visibility)
        assertEquals(2, menu.adapter!!.itemCount)
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        menu.layout(0, 0, 1080, 1920)
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(View.GONE, menu.visibility)
        assertEquals("生日", countdown.findViewById<TextView>(R.id.type).text.toString())
        // the day is read off the main thread; no day is set for the kind yet
        val days = countdown.findViewById<TextView>(R.id.dayNumber)
        repeat(100) { if (days.text.isEmpty()) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        assertEquals("0", countdown.findViewById<TextView>(R.id.dayNumber).text.toString())

        assertEquals("生日", openCountdown().findViewById<TextView>(R.id.type).text.toString())
    }
}
