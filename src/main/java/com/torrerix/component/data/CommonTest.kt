package com.torrerix.component.data

/** A run through the knowledge quiz's questions: how many were answered right and in all, and the questions as answered. */
data class CommonTest(
    var correctNumber: Int,
    var ansNumber: Int,
    var commonList: ArrayList<CommonSense>,
)
