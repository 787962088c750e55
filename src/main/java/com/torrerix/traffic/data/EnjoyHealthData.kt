package com.torrerix.traffic.data

/** One food eaten: name, amount and unit, and what it brings: calories ([car]), protein, fat and carbohydrate ([c]). */
data class EnjoyHealthData(
    var id: Int = 0,
    var foodName: String = "",
    var number: Int = 0,
    var unit: String = "",
) {
    var car: Int = 0
    var protein: Int = 0
    var fat: Int = 0
    var c: Int = 0

    /** The meal (0 breakfast, 1 lunch, 2 dinner): the screen that adds a food keeps it as the record's [id]. */
    val type: Int
        get() = id
}
