package com.torrerix.component.data

import java.io.Serializable

/** The three entry tiles' pictures and where each leads. */
data class ThreeImgEntryViewData(
    var img1Url: String? = "",
    var img2Url: String? = "",
    var img3Url: String? = "",
    var jumpLink1: String = "",
    var jumpLink2: String = "",
    var jumpLink3: String = ""
) : Serializable
