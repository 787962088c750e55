package com.torrerix.education.data

import java.io.Serializable

/** A tile of the ZhengDa portal: its title, icon and the page that it opens. */
data class ZhengDaMainItemData(
    val title: String = "",
    val iconUrl: String = "",
    val pageUrl: String = ""
) : Serializable
