package com.torrerix.education.data

/** How the boxed tab strip colours its selected and its other tabs. */
data class CommonTabStyle2Data(
    var selectBackgroundColor: String = "#FF3D7BF7",
    var selectTextColor: String = "#FFFFFFFF",
    var unSelectBackgroundColor: String = "#FFF2F2F2",
    var unSelectTextColor: String = "#FF666666"
)
