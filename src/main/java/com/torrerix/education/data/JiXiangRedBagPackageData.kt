package com.torrerix.education.data

import java.io.Serializable

/** One kind of red-envelope greeting: its title, cover icon and its images. */
data class JiXiangRedBagPackageData(
    val title: String = "",
    val iconImg: String = "",
    val imgList: List<String> = listOf()
) : Serializable
