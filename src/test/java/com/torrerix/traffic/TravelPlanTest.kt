package com.torrerix.traffic

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.page.travel.activity.AddProjectActivity
import com.page.travel.activity.DetailsActivity
import com.torrerix.page_travel.R
import com.torrerix.traffic.view.TravelPlanView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.TravelDataStore

@RunWith(RobolectricTestRunner::class)
class TravelPlanTest {
    private fun projectList(): RecyclerView {
        val page = TrafficPage.open()
        val view = TrafficPage.widget(page.window.decorView, TravelPlanView::class.java)!!
        return view.findViewById(R.id.recyclerView)
    }

    @Test
    fun addingAProjectStoresItAndItsDetailsCountTheTripDays() {
        val page = TrafficPage.open()
        val view = TrafficPage.widget(page.window.decorView, TravelPlanView::class.java)!!
        assertEquals(2, view.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        view.findViewById<TextView>(R.id.addButton).performClick()
        val add = Robolectric.buildActivity(AddProjectActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        add.findViewById<EditText>(R.id.addName).setText("Lake trip")
        add.findViewById<EditText>(R.id.addDestination).setText("Hangzhou")
        add.findViewById<EditText>(R.id.addStart).setText("2026.04.29")
        add.findViewById<EditText>(R.id.addEnd).setText("2026.05.03")
        add.findViewById<TextView>(R.id.addSave).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Lake trip", TravelDataStore.getProjectList(add).last().projectName)

        val list = projectList()
        assertEquals(3, list.adapter!!.itemCount)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val details = Robolectric.buildActivity(DetailsActivity::class.java, shadowOf(list.context as android.app.Activity).nextStartedActivity).setup().get()
        assertEquals("Lake trip", details.findViewById<TextView>(R.id.detailsName).text.toString())
        assertEquals("5 days", details.findViewById<TextView>(R.id.detailsDays).text.toString())
    }
}
