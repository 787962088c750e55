package com.torrerix.education.data

/** One red-envelope greeting image set. */
data class JiXiangRedBagPackageData(
    val title: String = "",
    val name: String = ""
)
