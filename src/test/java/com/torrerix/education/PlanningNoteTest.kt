package com.torrerix.education

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.dialog.InputStringDialog
import com.torrerix.education.view.PlanningNoteView
import com.torrerix.education.viewmodel.PlanningNoteViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PlanningNoteTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun aNotebookAddedFromTheLauncherIsKeptWhenThePageCloses() {
        val page = openJobPage("Planning notebooks")
        val view = findView(page.window.decorView, PlanningNoteView::class.java)!!
        val list = findView(view, RecyclerView::class.java)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        assertEquals(3, list.adapter!!.itemCount)

        list.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog() as InputStringDialog
        dialog.binding.edit.setText("Physics")
        dialog.binding.yesButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(4, list.adapter!!.itemCount)

        (view.parent as ViewGroup).removeView(view)
        val books = PlanningNoteViewModel().loadNotes(page)
        assertEquals(4, books.size)
        assertEquals("Physics", books[1].name)
    }
}
