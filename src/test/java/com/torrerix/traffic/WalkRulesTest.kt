package com.torrerix.traffic

import com.torrerix.traffic.data.WalkTimeData
import com.torrerix.traffic.viewmodel.WalkTimeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** How a walk in progress is counted: only walks recorded while walking are published; a pause keeps the last one. */
@RunWith(RobolectricTestRunner::class)
class WalkRulesTest {
    @Test
    fun nothingIsPublishedBeforeAWalkIsRecordedWhileWalking() {
        val viewModel = WalkTimeViewModel()
        viewModel.recordWalk(WalkTimeData(mile = "0.5", time = 300, step = 600))
        assertNull(viewModel.walkLiveData.value)
    }

    @Test
    fun whileWalkingEachRecordIsPublishedAndAPauseKeepsTheLastOne() {
        val viewModel = WalkTimeViewModel()
        viewModel.startWalking()
        viewModel.recordWalk(WalkTimeData(mile = "0.5", time = 300, step = 600))
        viewModel.recordWalk(WalkTimeData(mile = "0.9", time = 540, step = 1100))
        assertEquals(1100, viewModel.walkLiveData.value!!.step)

        viewModel.stopWalking()
        viewModel.recordWalk(WalkTimeData(mile = "1.2", time = 700, step = 1500))
        assertEquals(1100, viewModel.walkLiveData.value!!.step)
        assertEquals(540, viewModel.currentWalk!!.time)
    }
}
