package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The counting game's look: its pictures and the colour of the number keys. */
class TopGeniusCountViewData : BaseJsonViewData() {
    var docImgUrl: String = ""
    var countContainerImgUrl: String = ""
    var countItemColor: String = ""
}
