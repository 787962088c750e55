package com.torrerix.component.data

import java.io.Serializable

/** One game of the top-genius list: its title, text, picture and where it leads. */
data class TopGeniusListData(
    var title: String? = "",
    var content: String? = "",
    var iv: String? = "",
    var jumpUrl: String? = ""
) : Serializable
