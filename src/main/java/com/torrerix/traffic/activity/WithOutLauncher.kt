/*
 * Holds the latest test score in a process-wide StateFlow starting at null; setScore pushes a
 * result and observers collect scoreFlow, a read-only view.
 */
package com.torrerix.traffic.activity

import com.torrerix.traffic.data.TestScoreData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object WithOutLauncher {
    private val mutableScore = MutableStateFlow<TestScoreData?>(null)
    val scoreFlow: StateFlow<TestScoreData?> = mutableScore.asStateFlow()

    fun setScore(testScoreData: TestScoreData) {
        // Builds a separate instance from the given fields before storing it.
        val score = TestScoreData(
            theme = testScoreData.theme,
            date = testScoreData.date,
            score = testScoreData.score,
            isGood = testScoreData.isGood,
            name = testScoreData.name,
            carType = testScoreData.carType
        )
        mutableScore.value = score
    }
}
