package com.torrerix.education.data

/** One college of the college query; the row shows its details while expanded. */
data class SchoolData(
    val province: String = "",
    val rank: String = "",
    val name: String = "",
    val schoolType: String = "",
    val logo: String = "",
    val score: String = "",
    val nature: String = "",
    var isExpand: Boolean = false
)
