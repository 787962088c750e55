package com.torrerix.traffic

import androidx.appcompat.app.AppCompatActivity
import com.torrerix.traffic.data.StepCountData
import com.torrerix.traffic.view.StepCountView
import com.torrerix.traffic.viewmodel.StepCountRecordViewmodel
import com.torrerix.traffic.viewmodel.StepCountViewmodel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class StepCountRulesTest {
    @Test
    fun todaysCountIsKeptAndANewDayStartsAtZeroWithTheSameTarget() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = StepCountViewmodel()
        val today = Calendar.getInstance().get(Calendar.DATE)

        viewModel.saveStepCount(StepCountData(3200, "8000", 1500, today, true), context)
        assertEquals(StepCountData(3200, "8000", 1500, today, true), viewModel.getStepCount(context))

        val yesterday = if (today == 1) 2 else today - 1
        viewModel.saveStepCount(StepCountData(9000, "6000", 4000, yesterday, false), context)
        assertEquals(StepCountData(0, "6000", 0, today, false), viewModel.getStepCount(context))
    }

    @Test
    fun theCounterArcShowsTodaysStepsAsAShareOfTheStepTarget() {
        val page = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val today = Calendar.getInstance().get(Calendar.DATE)
        StepCountViewmodel().saveStepCount(StepCountData(4000, "8000", 0, today, false), page)

        val counter = StepCountView(page)
        page.setContentView(counter)
        ShadowLooper.idleMainLooper()

        assertEquals(0.5f, counter.binding.stepCountProgress.progress, 0.001f)
    }

    @Test
    fun eachTargetMovesByItsOwnStepAndStaysAtZeroOrAbove() {
        val viewModel = StepCountRecordViewmodel()
        viewModel.setTypeTargetMap(mutableMapOf(0 to 30, 1 to 100, 2 to 100000))

        viewModel.adjustCount(0, true)
        viewModel.adjustCount(1, false)
        viewModel.adjustCount(1, false)
        viewModel.adjustCount(2, true)

        assertEquals(mapOf(0 to 55, 1 to 0, 2 to 100100), viewModel.typeCounts)
        assertEquals(2, viewModel.typeLiveData.value)
    }
}
