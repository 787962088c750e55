package com.torrerix.component.data

import java.io.Serializable

/** The daily-work widget's texts, pictures and colours. */
data class EveryWorkViewData(
    var themeColor: String? = "",
    var title: String? = "",
    var content: String? = "",
    var contentColor: String? = "",
    var iv: String? = "",
    var signInUrl: String? = "",
    var videoUrl: String? = ""
) : Serializable
