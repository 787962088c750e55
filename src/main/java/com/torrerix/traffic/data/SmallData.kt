package com.torrerix.traffic.data

/** One card of the fortune-stick and idiom games: its picture and its text. */
data class SmallData(
    var url: String = "",
    var text: String = "",
)
