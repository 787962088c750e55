package com.torrerix.education

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.education.dialog.HappyStringDialog
import com.torrerix.education.view.HappyPlayRecordsView
import com.torrerix.education.view.HappyPlayScoreView.countData
import com.torrerix.education.view.HappyPlayScoreView.teamData
import com.torrerix.education.viewmodel.HappyPlayViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HappyPlayRecordsTest {
    @Before
    fun setUp() = clearStores()

    @Test
    fun savedGamesAreListedFromTheLauncherAndCanBeRenamed() {
        val context = RuntimeEnvironment.getApplication()
        val teams = listOf(teamData("Red", 7, 1, "#FF7043"), teamData("Blue", 4, 0, "#42A5F5"))
        HappyPlayViewModel().addRecord(context, countData("Game 1", "Monday", teams))
        HappyPlayViewModel().addRecord(context, countData("Game 2", "Tuesday", teams))

        val page = openJobPage("Team score records")
        val view = findView(page.window.decorView, HappyPlayRecordsView::class.java)!!
        val list = findView(view, RecyclerView::class.java)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)

        list.getChildAt(1).findViewById<View>(R.id.happy_play_img3)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as HappyStringDialog
        dialog.binding.edit.setText("Final")
        dialog.binding.yes.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("Game 2", "Final"), HappyPlayViewModel().getRecords(context).map { it.name })
    }
}
