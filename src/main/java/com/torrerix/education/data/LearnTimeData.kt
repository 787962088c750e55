package com.torrerix.education.data

/** A legend row of the learn-time chart: its label and colour. */
data class LearnTimeData(val text: String, val color: Int)
