package com.torrerix.education.data

/** A slice of the learn-time pie: its share (0 to 1), colour and label. */
data class PieChartData(val weight: Float, val color: Int, val text: String)
