package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The falling-notes game's look: the clock picture and the four notes, each unlit and lit. */
class StepActiveViewData : BaseJsonViewData() {
    var clockImgUrl: String = ""
    var unImgUrl1: String = ""
    var imgUrl1: String = ""
    var unImgUrl2: String = ""
    var imgUrl2: String = ""
    var unImgUrl3: String = ""
    var imgUrl3: String = ""
    var unImgUrl4: String = ""
    var imgUrl4: String = ""
}
