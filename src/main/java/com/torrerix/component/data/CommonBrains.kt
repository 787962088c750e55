package com.torrerix.component.data

/** One sum of the quick-compute drills: the two numbers, the right answer, the answer given ("" until answered), and the sign. */
data class CommonBrains(
    val first: String,
    val second: String,
    val answer: String,
    var myAns: String,
    val operator: String,
)
