package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The geometry toolkit's entry card (title, icon, picture, card colour) and the toolkit screen's look. */
class GeometricToolkitViewData : BaseJsonViewData() {
    var mainTitleUrl: String = ""
    var mainIconUrl: String = ""
    var mainUrl: String = ""
    var mainBgColor: String = ""
}
