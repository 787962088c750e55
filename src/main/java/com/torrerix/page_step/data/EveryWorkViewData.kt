package com.torrerix.page_step.data

/** The daily-task card's art and colour. */
data class EveryWorkViewData(
    var videoUrl: String? = null,
    var signInUrl: String? = null,
    var themeColor: String = "#FFE53935",
)
