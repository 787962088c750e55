package com.torrerix.education.data

import java.io.Serializable

/** One finished round of the number grid: seconds per right tap, seconds between taps, wrong taps and the seconds taken. */
class ReactionTrainScoreData(
    val reactTime: Double,
    val handSpeed: Double,
    val wrongTimes: Int,
    val score: String?
) : Serializable
