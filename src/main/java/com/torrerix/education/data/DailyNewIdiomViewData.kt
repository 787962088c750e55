package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class DailyNewIdiomViewData : BaseJsonViewData() {
    var endImgUrl1: String = ""
    var endImgUrl2: String = ""
    var frontImgUrl: String = ""
    var iconImgUrl: String = ""
    var lineImgUrl: String = ""
}
