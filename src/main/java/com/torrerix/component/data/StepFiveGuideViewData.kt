package com.torrerix.component.data

/** The Gomoku guide widget's data: which guide it shows, on the page's colours. */
data class StepFiveGuideViewData(
    var chessType: Int = 0
) : BaseJsonViewData()
