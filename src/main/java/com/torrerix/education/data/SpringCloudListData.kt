package com.torrerix.education.data

/** A row of the spring-cloud exercises list: the set's title, picture and question count. */
data class SpringCloudListData(
    val title: String = "",
    val img: String = "",
    val size: String = ""
)
