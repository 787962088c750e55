package com.torrerix.education.viewmodel

import com.torrerix.education.data.GoldTopTimerData

/** Orders goal timers by their end day, the soonest first. */
class GoldTopTimerComparator : Comparator<GoldTopTimerData> {
    override fun compare(first: GoldTopTimerData, second: GoldTopTimerData): Int =
        compareValuesBy(first, second, { it.endTime.year }, { it.endTime.monthOfYear }, { it.endTime.dayOfMonth })
}
