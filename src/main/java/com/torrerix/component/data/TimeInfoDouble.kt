package com.torrerix.component.data

/** A length of time counted in hours, in minutes and in seconds. */
data class TimeInfoDouble(val hour: Double, val minute: Double, val second: Double)
