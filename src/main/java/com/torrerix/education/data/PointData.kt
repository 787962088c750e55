package com.torrerix.education.data

/** A point drawn on the learning chart, in view coordinates. */
data class PointData(
    val xPointValue: Float,
    val yPointValue: Float
)
