package com.torrerix.component.data

import java.io.Serializable

/** A day picked in a date dialog: year, month (0-11) and day of month. */
data class DateInfo(val year: Int, val monthOfYear: Int, val dayOfMonth: Int) : Serializable
