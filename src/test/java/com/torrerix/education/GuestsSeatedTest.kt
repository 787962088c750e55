package com.torrerix.education

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.torrerix.education.activity.GuestsSeatedAddEventActivity
import com.torrerix.education.databinding.EducationGuestsSeatedAddEventBinding
import com.torrerix.education.view.GuestsSeatedView
import com.torrerix.education.viewmodel.GuestsSeatedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GuestsSeatedTest {
    @Before
    fun setUp() = clearStores()

    private fun openEventForm(): Pair<GuestsSeatedAddEventActivity, EducationGuestsSeatedAddEventBinding> {
        val page = openJobPage("Event seating planner")
        val view = findView(page.window.decorView, GuestsSeatedView::class.java)!!
        view.findViewById<android.view.View>(R.id.add)!!.performClick()
        val form = startNext(page, GuestsSeatedAddEventActivity::class.java)
        return form to form.getBinding()
    }

    @Test
    fun addingAnEventFromTheSeatingPlannerStoresIt() {
        val (form, binding) = openEventForm()
        binding.nameEdit.setText("Li and Wang")
        binding.marriageButton.performClick()
        binding.dateButton.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2027, 4, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        binding.locationEdit.setText("Garden Hall")
        binding.asdInput.setText("120")
        binding.extraEdit.setText("vegetarian table")
        binding.doneButton.performClick()

        val events = GuestsSeatedViewModel().loadGuestEvents(form)
        assertEquals(1, events.size)
        assertEquals("Li and Wang", events[0].name)
        assertEquals("Wedding", events[0].theme)
        assertEquals("2027520", events[0].date)
        assertEquals("Garden Hall", events[0].location)
        assertEquals(120, events[0].invited)
        assertTrue(form.isFinishing)
    }

    @Test
    fun theFormRefusesAMissingOrNonPositiveGuestCount() {
        val (form, binding) = openEventForm()
        binding.nameEdit.setText("Team dinner")
        binding.eattingButton.performClick()
        binding.dateButton.text = "2027520"
        binding.locationEdit.setText("Canteen")
        binding.doneButton.performClick()
        binding.asdInput.setText("0")
        binding.doneButton.performClick()
        binding.asdInput.setText("many")
        binding.doneButton.performClick()

        assertTrue(GuestsSeatedViewModel().loadGuestEvents(form).isEmpty())
        assertTrue(!form.isFinishing)
    }
}
