package com.torrerix.traffic.data

/** Page style of the step counter: background picture or gradient, and the theme colour. */
data class StepData(
    var bgImgUrl: String? = null,
    var bgColorStart: String? = null,
    var bgColorEnd: String? = null,
    var themeColor: String? = null,
)
