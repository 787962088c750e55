package com.torrerix.education

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.view.TopGeniusTwoGameView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TopGeniusPairsTest {
    @Before
    fun setUp() = clearStores()

    /** The card at [position] as the board shows it now (the whole board laid out). */
    private fun RecyclerView.card(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 10000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.tap(position: Int) {
        card(position).performClick()
    }

    @Test
    fun twoNumbersThatMakeTenLeaveTheBoardAndAnyOtherTwoTurnBack() {
        val page = openJobPage("Top genius: pairs that make ten")
        val view = findView(page.window.decorView, TopGeniusTwoGameView::class.java)!!
        val board = view.binding.recycler
        val items = view.adapter2.items
        assertEquals(36, items.size)
        val partner = items.indices.first { it != 0 && items[it].type == 10 - items[0].type }
        val wrong = items.indices.first { it != 0 && items[it].type != 10 - items[0].type }

        board.tap(0)
        board.tap(wrong)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(0, items[0].state)
        assertEquals(0, items[wrong].state)

        board.tap(0)
        board.tap(partner)
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(3, items[partner].state)
        assertEquals(View.INVISIBLE, board.card(partner).visibility)
        assertEquals(1, view.adapter2.matchedCount)
    }
}
