package com.torrerix.traffic

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.TextView
import com.torrerix.traffic.view.DriverPassSub1View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DriverPassDateTest {
    @Test
    fun pickingThePassDateShowsItAndTheLicenceEndThreeYearsLater() {
        val page = TrafficPage.open()
        val view = TrafficPage.widget(page.window.decorView, DriverPassSub1View::class.java)!!
        view.findViewById<TextView>(R.id.driver_pass_sub1_time_picker).performClick()

        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(2024, 5, 15)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals("2024-6-15", view.findViewById<TextView>(R.id.driver_pass_sub1_time_picker).text.toString())
        assertEquals("2027-6-15", view.findViewById<TextView>(R.id.driver_pass_sub1_final_time).text.toString())
    }
}
