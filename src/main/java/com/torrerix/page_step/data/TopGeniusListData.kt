package com.torrerix.page_step.data

/** One game of the top-genius list: title, statement, picture and the page it opens. */
data class TopGeniusListData(
    var title: String = "",
    var content: String = "",
    var iv: String = "",
    var jumpUrl: String = "",
)
