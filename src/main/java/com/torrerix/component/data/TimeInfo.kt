package com.torrerix.component.data

/** A time of day read from "hh:mm[:ss]" text. */
data class TimeInfo(val hour: Int, val minute: Int, val second: Int)
