package com.torrerix.component.data

/** One question of the knowledge quiz: four options, the right one, its explanation, and the option picked ("" until answered). */
data class CommonSense(
    val question: String = "",
    val item1: String = "",
    val item2: String = "",
    val item3: String = "",
    val item4: String = "",
    val ans: String = "",
    var reason: String = "",
    var myAnsPosition: String = "",
)
