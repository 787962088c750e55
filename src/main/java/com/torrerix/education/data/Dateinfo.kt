package com.torrerix.education.data

import java.io.Serializable

/** A day: year, month (0-11) and day of month. */
data class Dateinfo(var year: Int, var monthOfYear: Int, var dayOfMonth: Int) : Serializable
