package com.torrerix.component.data

import java.io.Serializable

/** The look that every page widget's data carries: theme colour, background picture or gradient. */
open class BaseJsonViewData : Serializable {
    var themeColor: String = ""
    var bgImgUrl: String = ""
    var bgColorStart: String = ""
    var bgColorEnd: String = ""
}
