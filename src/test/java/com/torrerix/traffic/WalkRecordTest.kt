package com.torrerix.traffic

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.traffic.activity.WalkRecordActivity
import com.torrerix.traffic.data.WalkDate
import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.view.RecordRouteView
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WalkRecordTest {
    private val app = RuntimeEnvironment.getApplication()
    private val year = Calendar.getInstance().get(Calendar.YEAR)

    @Test
    fun theWalkRecordSumsEachDayOfTheYearAndDeletesADay() {
        val today = Gson().toJson(WalkDate(year, "12-01", "Tue"))
        val lastYear = Gson().toJson(WalkDate(year - 1, "06-30", "Sun"))
        // Kept after the traffic page shows: its travel plan writes its first-run flag under the same hidden key ""
        val page = TrafficPage.openEntry("Walk record") {
            WalkTimeViewModel().saveWalkDataMap(mutableMapOf(
                today to arrayListOf(WalkTimeData(time = 600, startMinute = 480, step = 3000), WalkTimeData(time = 300, startMinute = 600, step = 2000)),
                lastYear to arrayListOf(WalkTimeData(time = 120, startMinute = 60, step = 700)),
            ), app)
        }
        TrafficPage.widget(page.window.decorView, RecordRouteView::class.java)!!.findViewById<View>(R.id.record_record).performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(WalkRecordActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(WalkRecordActivity::class.java, Intent(started)).setup().get()
        val recycler = screen.findViewById<RecyclerView>(R.id.walk_recycler)
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        assertEquals(1, recycler.adapter!!.itemCount)
        val row = recycler.getChildAt(0)
        assertEquals("12-01", row.findViewById<TextView>(R.id.itemWalk_date).text.toString())
        assertEquals("5000", row.findViewById<TextView>(R.id.itemWalk_step).text.toString())

        screen.findViewById<View>(R.id.walk_last).performClick()
        assertEquals((year - 1).toString(), screen.findViewById<TextView>(R.id.walk_date).text.toString())
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)
        recycler.getChildAt(0).findViewById<View>(R.id.itemWalk_close).performClick()
        ShadowLooper.idleMainLooper()

        val stored = WalkTimeViewModel().loadWalkDataMap(app)
        assertFalse(stored.containsKey(lastYear))
        assertEquals(2, stored.getValue(today).size)
    }

    @Test
    fun deletingTwoDaysOneAfterTheOtherDeletesBoth() {
        val first = Gson().toJson(WalkDate(year, "03-01", "Sat"))
        val second = Gson().toJson(WalkDate(year, "03-02", "Sun"))
        val page = TrafficPage.openEntry("Walk record") {
            WalkTimeViewModel().saveWalkDataMap(mutableMapOf(
                first to arrayListOf(WalkTimeData(time = 600, startMinute = 480, step = 3000)),
                second to arrayListOf(WalkTimeData(time = 300, startMinute = 600, step = 2000)),
            ), app)
        }
        TrafficPage.widget(page.window.decorView, RecordRouteView::class.java)!!.findViewById<View>(R.id.record_record).performClick()
        val screen = Robolectric.buildActivity(WalkRecordActivity::class.java, Intent(shadowOf(page).nextStartedActivity)).setup().get()
        val recycler = screen.findViewById<RecyclerView>(R.id.walk_recycler).apply { itemAnimator = null }
        repeat(2) {
            recycler.measure(0, 0)
            recycler.layout(0, 0, 1080, 1920)
            recycler.getChildAt(0).findViewById<View>(R.id.itemWalk_close).performClick()
            ShadowLooper.idleMainLooper()
        }

        assertEquals(0, recycler.adapter!!.itemCount)
        assertTrue(WalkTimeViewModel().loadWalkDataMap(app).isEmpty())
    }
}
