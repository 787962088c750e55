package com.torrerix.traffic.data

/** A day's limits: calories ([car]), protein, fat and carbohydrate ([c]). */
data class EnjoyHealthLimitData(
    var car: Int = 0,
    var protein: Int = 0,
    var fat: Int = 0,
    var c: Int = 0,
)
