package com.torrerix.education

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.data.BoCaiData
import com.torrerix.education.activity.BoCaiEditActivity
import com.torrerix.education.data.ReadBookManager
import com.torrerix.education.view.BoCaiReadbookView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 59, the reading list and its editor. */
@RunWith(RobolectricTestRunner::class)
class ReadingListTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun aBookUnpickedInTheEditorLeavesTheList() {
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "书单")
        val list = findView(page.window.decorView, BoCaiReadbookView::class.java)!!
        assertEquals(3, list.findViewById<RecyclerView>(R.id.recycler).adapter!!.itemCount)

        list.findViewById<View>(R.id.image).performClick()
        val intent = shadowOf(page).nextStartedActivity
        assertEquals("#FF795548", (intent.getSerializableExtra("") as BoCaiData).themeColor)
        val editor = Robolectric.buildActivity(BoCaiEditActivity::class.java, intent).setup().get()
        val books = editor.findViewById<RecyclerView>(R.id.recycler)
        // the editor reads the list off the main thread
        repeat(100) { if (books.adapter!!.itemCount == 0) { Thread.sleep(10); ShadowLooper.idleMainLooper() } }
        assertEquals(3, books.adapter!!.itemCount)

        editor.findViewById<View>(R.id.edit).performClick()
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.bottom).visibility)
        books.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        books.layout(0, 0, 1080, 1920)
        books.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        editor.findViewById<View>(R.id.confirm).performClick()

        assertEquals(listOf("西游记", "水浒传"), (books.adapter as com.torrerix.education.adapter.ReadBookEditQuickAdapter).data.map { it.name })
        assertEquals(listOf(true, false, true), ReadBookManager.requestData().map { it.state })
    }
}
