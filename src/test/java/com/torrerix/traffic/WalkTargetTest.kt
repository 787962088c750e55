package com.torrerix.traffic

import android.content.Intent
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.torrerix.traffic.activity.TragetWalkActivity
import com.torrerix.traffic.data.WalkViewData
import com.torrerix.traffic.view.WalkEveryday
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WalkTargetTest {
    @Test
    fun theWalkWidgetStopsOnItsHiddenRingColourAndItsTargetScreenMovesStepsAndRoundsByTheirStep() {
        // Not on the traffic page: the walk ring's colours are hidden strings ("" at run time), and Color.parseColor("") throws
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val widget = WalkEveryday(page).apply { setDataJson("{\"mainColor\": \"#FF43A047\"}") }
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            page.setContentView(widget)
            ShadowLooper.idleMainLooper()
        }

        // The target screen as the widget's target button starts it
        val started = Intent(page, TragetWalkActivity::class.java).putExtra("", WalkViewData(mainColor = "#FF43A047"))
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
