package com.torrerix.component.data

import java.io.Serializable

/** What most page widgets take from their page: the theme colour and the background picture. */
open class BaseJsonViewData(
    var themeColor: String? = "",
    var bgImgUrl: String? = ""
) : Serializable
