package com.torrerix.traffic.data

/** The look of the tourist-rating widget as its page gives it: background picture or gradient, the collection card and the second screens' background. */
data class TouristRatingData(
    var bgImgUrl: String? = null,
    var bgColorStart: String? = null,
    var bgColorEnd: String? = null,
    var cardUrl: String? = null,
    var secondBg: String? = null,
)
