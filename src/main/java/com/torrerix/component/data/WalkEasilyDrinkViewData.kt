package com.torrerix.component.data

/** The water-drinking widget's data: the history page's background, on the page's colours. */
data class WalkEasilyDrinkViewData(
    var historyBgUrl: String? = ""
) : BaseJsonViewData()
