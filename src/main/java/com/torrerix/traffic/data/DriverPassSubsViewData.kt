package com.torrerix.traffic.data

/** Page data of the pass-date recorder: which subject (1 to 4) a card records, with the card's theme colour. */
data class DriverPassSubsViewData(
    var subject: Int = 1,
    var themeColor: String = "#1E88E5",
)
