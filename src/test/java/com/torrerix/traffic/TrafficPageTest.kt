package com.torrerix.traffic

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.fragment.JsonPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.WidgetRegistry

@RunWith(RobolectricTestRunner::class)
class TrafficPageTest {
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun homeEntryOpensTheTrafficPageAndTheModuleRegistersItsWidgets() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val home = Robolectric.buildActivity(ComponentTabActivity::class.java, Intent(launch)).setup().get()
        ShadowLooper.idleMainLooper()
        find(home.window.decorView, "Driving licence and health")!!.performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals("page://com.torrerix.component.fragment.JsonPageFragment?=traffic", next.getStringExtra(""))

        val page = Robolectric.buildActivity(ComponentTabActivity::class.java, next).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(texts(page.window.decorView).contains("Driving licence and health"))
        assertEquals("com.torrerix.traffic.view.DriverClassView", WidgetRegistry.instance.getWidgetClassName("DriverClassView"))
    }

    @Test
    fun moduleWidgetsTakeTheirPlaceInsideThePageInItsOrder() {
        val fragment = TrafficPage.open().supportFragmentManager.fragments.filterIsInstance<JsonPageFragment>().single()
        // Nothing is laid over the page: its one child is the scroll view that holds the page.
        val root = fragment.requireView() as FrameLayout
        assertEquals(1, root.childCount)
        val content = (root.getChildAt(0) as ScrollView).getChildAt(0) as ViewGroup
        assertEquals(
            listOf("TextView", "DriverExeView", "DriverTypeExamView", "DriverPassSub1View", "TravelPlanView", "TextView", "TextView"),
            (0 until content.childCount).map { content.getChildAt(it).javaClass.simpleName },
        )
    }
}
