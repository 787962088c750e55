package com.torrerix.traffic.data

/** The candidate's saved results: one per subject, with the name and licence type. */
data class UseTestScoreData(
    var dataList: MutableList<TestScoreData> = mutableListOf(),
    var userName: String = "",
    var carType: String = "",
)
