package com.torrerix.component.data

/**
 * A tourist spot of the tourist-rating widget: its name, picture, rank and route as the content server gives them,
 * and what the user keeps about it (the rating in half stars, whether it is in the travel plan, the visit record and
 * the evaluation).
 */
data class Travel(
    var name: String = "",
    var image: String = "",
    var rank: String = "",
    var route: String = "",
    var rating: Float = 0f,
    var plan: Boolean = false,
    var record: String = "",
    var envalate: String = "",
)
