package com.torrerix.traffic

import androidx.recyclerview.widget.RecyclerView
import com.torrerix.traffic.activity.DriverTypeSimulateExamActivity
import com.torrerix.traffic.view.DriverTypeExamView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DriverTypeExamTest {
    @Test
    fun subjectOneExamButtonStartsTheFullMockExam() {
        val page = TrafficPage.open()
        val view = TrafficPage.widget(page.window.decorView, DriverTypeExamView::class.java)
        assertNotNull(view)
        // offline (GameNetSdk fails) the rule list stays empty
        Thread.sleep(200)
        ShadowLooper.idleMainLooper()
        assertEquals(0, view!!.findViewById<RecyclerView>(R.id.ruleRv).adapter!!.itemCount)

        view.findViewById<android.view.View>(R.id.ivSimulateExamOne).performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(DriverTypeSimulateExamActivity::class.java.name, started.component!!.className)
        // the exam data and the full-exam flag both go under the hidden key "": the flag, put last, is what the screen reads
        assertEquals(true, started.extras!!.get(""))
    }
}
