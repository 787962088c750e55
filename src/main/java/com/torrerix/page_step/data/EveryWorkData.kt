package com.torrerix.page_step.data

/** One daily task: its icon, title, description and colours. */
data class EveryWorkData(
    var iv: String,
    var title: String,
    var contentColor: String,
    var content: String = "",
    var themeColor: String = "#FFE53935",
)
