package com.torrerix.component.data

/** A duration counted in hours, in minutes and in seconds (each the whole duration). */
data class TimeInfoDouble(val hour: Double, val minute: Double, val second: Double)
