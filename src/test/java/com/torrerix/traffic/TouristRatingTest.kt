package com.torrerix.traffic

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrerix.component.data.Travel
import com.torrerix.component.view.HalfStarRatingBar
import com.torrerix.traffic.activity.TouristEvaluateActivity
import com.torrerix.traffic.view.TouristRatingView
import com.torrerix.traffic.viewmodel.TouristViewmodel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TouristRatingTest {
    private val app = RuntimeEnvironment.getApplication()
    private val spots = mutableListOf(
        Travel(name = "West Lake", rank = "5A", route = "Hangzhou"),
        Travel(name = "Yellow Mountain", rank = "5A", route = "Huangshan"),
        Travel(name = "Lijiang Old Town", rank = "5A", route = "Lijiang"),
    )

    @Test
    fun searchingTheStoredSpotsShowsTheMatchAndATapOpensItsRating() {
        // Kept after the traffic page shows: its travel plan writes its first-run flag under the same hidden key ""
        val page = TrafficPage.openEntry("Tourist-spot ratings") { TouristViewmodel().saveTourist(spots, app) }
        val view = TrafficPage.widget(page.window.decorView, TouristRatingView::class.java)!!
        val recycler = view.findViewById<RecyclerView>(R.id.tourist_recycler)
        assertEquals(3, recycler.adapter!!.itemCount)

        view.findViewById<EditText>(R.id.tourist_search).setText("Yellow Mountain")
        view.findViewById<TextView>(R.id.tourist_tv).performClick()
        ShadowLooper.idleMainLooper()
        recycler.measure(0, 0)
        recycler.layout(0, 0, 1080, 1920)

        assertEquals(1, recycler.adapter!!.itemCount)
        val row = recycler.getChildAt(0)
        assertEquals("Yellow Mountain", row.findViewById<TextView>(R.id.itemTourist_name).text.toString())
        row.performClick()
        assertEquals(TouristEvaluateActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }

    @Test
    fun savingARatingStoresItWithTheRecordAndEvaluation() {
        TouristViewmodel().saveTourist(spots, app)
        val intent = Intent(app, TouristEvaluateActivity::class.java).putExtra("", Gson().toJson(spots))
        val screen = Robolectric.buildActivity(TouristEvaluateActivity::class.java, intent).setup().get()
        assertEquals("West Lake", screen.findViewById<TextView>(R.id.tourist_name).text.toString())

        screen.findViewById<HalfStarRatingBar>(R.id.tourist_rating).rating = 4.5f
        screen.findViewById<EditText>(R.id.tourist_record).setText("Boat at dawn")
        screen.findViewById<EditText>(R.id.tourist_evaluate).setText("Quiet")
        screen.findViewById<android.view.View>(R.id.tourist_collect).performClick()
        screen.findViewById<android.view.View>(R.id.tourist_save).performClick()

        val stored = TouristViewmodel().getTourist(app).first { it.name == "West Lake" }
        assertEquals(4.5f, stored.rating)
        assertEquals("Boat at dawn", stored.record)
        assertEquals("Quiet", stored.envalate)
        assertTrue(stored.plan)
        assertTrue(screen.isFinishing)
    }
}
