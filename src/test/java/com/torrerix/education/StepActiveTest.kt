package com.torrerix.education

import android.view.View
import android.widget.TextView
import com.torrerix.education.activity.StepActiveActivity
import com.torrerix.education.data.StepActiveViewData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StepActiveTest {
    @Test
    fun theGameRunsAMinuteThenCountsTheLitNotesAndPlaysAgain() {
        val page = tapToPage(tapToPage(launchApp(), "Learning"), "音符点灯")
        page.window.decorView.findViewById<View>(R.id.start).performClick()
        val game = startNext(page, StepActiveActivity::class.java)

        // The notes' pictures are fetched under a hidden address prefix (""), so none falls and none is lit
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        val result = ShadowDialog.getLatestDialog()
        assertEquals("0", result.findViewById<TextView>(R.id.number).text.toString())

        result.findViewById<View>(R.id.again).performClick()
        val again = shadowOf(game).nextStartedActivity
        assertEquals(StepActiveActivity::class.java.name, again.component!!.className)
        assertEquals("#FFE91E63", (again.getSerializableExtra("") as StepActiveViewData).themeColor)
    }
}
