package com.torrerix.component.data

/** The blanks of a fill-in question: the two characters taken out, their places, and the six characters offered. */
class IdiomQuestion {
    var ans1: String? = null
    var ans2: String? = null
    var index1: Int = 0
    var index2: Int = 0
    var idiomQuestionList: MutableList<String>? = null
}
