package com.torrerix.component.data

import java.io.Serializable

/** The greeting-card page's settings: which greeting, its theme colour, and its background (a picture, else a gradient). */
data class GreetingCardTempleViewData(
    val type: String = "",
    val themeColor: String = "",
    val bgImgUrl: String = "",
    val bgColorStart: String = "",
    val bgColorEnd: String = ""
) : Serializable
