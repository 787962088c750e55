package com.torrerix.education.data

/** How a tab strip draws its tabs: colour, text size and weight of the selected and the other tabs. */
data class CommonTabData(
    val bottomLineColor: String = "#FF3D7BF7",
    val selectColor: String = "#FF222222",
    val unSelectColor: String = "#FF888888",
    val selectTextSize: Float = 16f,
    val unSelectTextSize: Float = 14f,
    val isBold: Boolean = false
)
