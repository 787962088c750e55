package com.torrerix.page_step.data

/** The day's step count: the day it belongs to, the sensor's total at the day's start, and its latest total. */
data class StepCountData(
    var currentData: Long,
    var lastStepCount: Int,
    var currentStepCount: Int,
)
