package com.torrerix.traffic.data

/** Page style of the walk record widget. */
data class RouteRecordData(
    var bgImgUrl: String? = null,
    var bgColorStart: String? = null,
    var bgColorEnd: String? = null,
    var graphBgUrl: String? = null,
    var graphColor: String? = null,
    var secondBgUrl: String? = null,
    var walkingBgUrl: String? = null,
)
