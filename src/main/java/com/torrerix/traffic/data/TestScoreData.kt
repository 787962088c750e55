package com.torrerix.traffic.data

/** One exam result: the subject ([theme]), the date, the score, the grade, the candidate's name and the licence type. */
data class TestScoreData(
    var theme: String = "",
    var date: String = "",
    var score: String = "",
    var isGood: String = "",
    var name: String = "",
    var carType: String = "",
)
