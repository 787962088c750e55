package com.torrerix.traffic

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.torrerix.traffic.activity.TragetWalkActivity
import com.torrerix.traffic.view.WalkEveryday
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalkTargetTest {
    @Test
    fun theWalkWidgetOpensTheTargetScreenWhereStepsAndRoundsMoveByTheirStep() {
        val page = TrafficPage.open()
        val widget = TrafficPage.widget(page.window.decorView, WalkEveryday::class.java)!!
        assertEquals("0", widget.findViewById<TextView>(R.id.text).text.toString())
        widget.findViewById<View>(R.id.target).performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(TragetWalkActivity::class.java.name, started.component!!.className)

        val screen = Robolectric.buildActivity(TragetWalkActivity::class.java, started).setup().get()
        val top = screen.findViewById<View>(R.id.walk_target_section_top)
        assertEquals(View.GONE, top.visibility)
        screen.findViewById<Switch>(R.id.walk_target_section_switch).performClick()
        assertEquals(View.VISIBLE, top.visibility)

        screen.findViewById<View>(R.id.walk_target_step_plus).performClick()
        screen.findViewById<View>(R.id.walk_target_step_plus).performClick()
        assertEquals("1020", screen.findViewById<TextView>(R.id.walk_target_step).text.toString())
        repeat(11) { screen.findViewById<View>(R.id.walk_target_round_minus).performClick() }
        assertEquals("0", screen.findViewById<TextView>(R.id.walk_target_round).text.toString())
    }
}
