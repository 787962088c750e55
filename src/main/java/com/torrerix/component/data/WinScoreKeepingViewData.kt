package com.torrerix.component.data

/** The scoreboard widget's data: 2 counts down, any other value runs a stopwatch; on the page's colours. */
data class WinScoreKeepingViewData(
    var keepingType: Int = 0
) : BaseJsonViewData()
