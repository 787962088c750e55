package com.torrerix.traffic

import android.widget.EditText
import com.torrerix.education.monthAfterStep
import com.torrerix.traffic.activity.EnjoyHealthActivity
import com.torrerix.traffic.viewmodel.EnjoyHealthViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.KvStore
import java.util.Calendar
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EnjoyHealthActivityTest {
    private fun EnjoyHealthActivity.fill(id: Int, value: String) = findViewById<EditText>(id).setText(value)

    /** The food screen with every field filled for a bowl of rice, the quantity as given. */
    private fun riceRecord(number: String) = Robolectric.buildActivity(EnjoyHealthActivity::class.java).setup().get().apply {
        fill(R.id.food_name, "米饭")
        fill(R.id.number_name, number)
        fill(R.id.unit_name, "碗")
        fill(R.id.car_name, "1400")
        fill(R.id.protein_name, "8")
        fill(R.id.fat_name, "1")
        fill(R.id.c_name, "90")
    }

    @Before
    fun emptyStores() {
        KvStore.getInstance2(RuntimeEnvironment.getApplication()).clearAll()
    }

    @Test
    fun foodRecordIsSavedForTheDay() {
        val activity = riceRecord(number = "2")
        activity.findViewById<android.view.View>(R.id.finish).performClick()
        // the success toast goes away after its second
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)

        assertTrue(activity.isFinishing)
        val saved = EnjoyHealthViewModel().loadHealthDataMap(activity)[0L]!!.single()
        assertEquals("米饭", saved.foodName)
        assertEquals(2, saved.number)
        assertEquals(1400, saved.car)
        assertEquals(90, saved.c)
    }

    @Test
    fun aBlankFieldKeepsTheScreenOpenAndSavesNothing() {
        val activity = Robolectric.buildActivity(EnjoyHealthActivity::class.java).setup().get()
        activity.fill(R.id.food_name, "苹果")
        activity.findViewById<android.view.View>(R.id.finish).performClick()
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)

        assertTrue(!activity.isFinishing)
        assertTrue(EnjoyHealthViewModel().loadHealthDataMap(activity).isEmpty())
    }

    @Test
    fun aQuantityThatIsNoWholeNumberKeepsTheScreenOpenAndSavesNothing() {
        val activity = riceRecord(number = "1.5")
        activity.findViewById<android.view.View>(R.id.finish).performClick()
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)

        assertTrue(!activity.isFinishing)
        assertTrue(EnjoyHealthViewModel().loadHealthDataMap(activity).isEmpty())
    }

    // The records calendar steps one calendar month each way, also from a month's first or last day
    @Test
    fun theRecordsCalendarStepsOneCalendarMonth() {
        val model = EnjoyHealthViewModel()
        val shown = { model.selectedDate }
        assertEquals(Calendar.FEBRUARY, monthAfterStep(1, Calendar.MARCH, model.getMonthCursorLive(), shown) { model.previousMonth() })
        assertEquals(Calendar.FEBRUARY, monthAfterStep(31, Calendar.JANUARY, model.getMonthCursorLive(), shown) { model.nextMonth() })
    }
}
