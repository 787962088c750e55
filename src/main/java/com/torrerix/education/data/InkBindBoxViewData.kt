package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class InkBindBoxViewData : BaseJsonViewData() {
    var buttonImgUrl1: String = ""
    var buttonImgUrl2: String = ""
    var container1Color: String = ""
    var titleColor: String = ""
}
