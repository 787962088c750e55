package com.torrerix.education.data

import java.io.Serializable

/**
 * A hobby to check in: name, weekly or monthly, start time, period of day (1 morning, 2 afternoon, 3 evening),
 * the days it runs on (week days or month days) and the check-ins by day.
 */
data class HobbyCheckData(
    var name: String,
    var isWeek: Boolean,
    var startTime: String,
    var during: Int,
    var slicing: MutableList<Int>,
    var map: MutableMap<Long, Int> = mutableMapOf()
) : Serializable
