package com.torrerix.component.database.driverTest

/** One finished test paper: its subject [type] (1 or 2), its [score], its [status] and when it was handed in. */
data class DriverTest(
    val id: Int = 0,
    val type: Int = 1,
    val score: Int = 0,
    val status: Int = 0,
    val time: Long = System.currentTimeMillis(),
)
