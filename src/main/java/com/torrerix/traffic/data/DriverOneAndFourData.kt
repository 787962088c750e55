package com.torrerix.traffic.data

import java.io.Serializable

/**
 * A subject one/four practice question from the server: its number, kind ([type]), text, picture, the four answers,
 * the right one ([answerTrue]) and its explanation; [selectAnswer] and [result] (0 right, 1 wrong) record the user's try.
 */
data class DriverOneAndFourData(
    var id: Int = 0,
    var type: String = "",
    var question: String = "",
    var imageUrl: String = "",
    var an1: String = "",
    var an2: String = "",
    var an3: String = "",
    var an4: String = "",
    var answerTrue: String = "",
    var explain: String = "",
    var selectAnswer: String = "",
    var result: Int = -1,
) : Serializable
