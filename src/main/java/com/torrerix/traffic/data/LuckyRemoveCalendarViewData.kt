package com.torrerix.traffic.data

/** Page data of the lucky calendar widget: each season's picture, plain and highlighted. */
data class LuckyRemoveCalendarViewData(
    var unselectSpringUrl: String = "",
    var unselectSummerUrl: String = "",
    var unselectAutumnUrl: String = "",
    var unselectWinterUrl: String = "",
    var selectSpringUrl: String = "",
    var selectSummerUrl: String = "",
    var selectAutumnUrl: String = "",
    var selectWinterUrl: String = "",
)
