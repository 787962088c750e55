package com.torrerix.component.data

/** A time of day: hour, minute and second. */
data class TimeInfo(val hour: Int, val minute: Int, val second: Int)
