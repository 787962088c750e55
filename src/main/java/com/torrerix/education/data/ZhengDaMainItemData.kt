package com.torrerix.education.data

import java.io.Serializable

/** A tile of the ZhengDa portal: its title and subtitle, icon and the page that it opens. */
data class ZhengDaMainItemData(
    val title: String = "",
    val subtitle: String = "",
    val iconUrl: String = "",
    val pageUrl: String = ""
) : Serializable
