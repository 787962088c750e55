package com.torrerix.education

import android.view.View
import com.torrerix.education.dialog.StepMusicPianoHistoryDialog
import com.torrerix.education.view.StepMusicPianoView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StepMusicPianoTest {
    @Test
    fun thePianoIsReachedFromTheLauncherAndItsHistoryStartsEmpty() {
        val page = openJobPage("Piano keyboard and recordings")
        val piano = findView(page.window.decorView, StepMusicPianoView::class.java)!!

        piano.findViewById<View>(R.id.record_history)!!.performClick()

        val history = ShadowDialog.getLatestDialog() as StepMusicPianoHistoryDialog
        assertEquals(0, history.binding.recyclerView.adapter!!.itemCount)
    }
}
