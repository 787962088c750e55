package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class InkImgIdiomViewData : BaseJsonViewData() {
    var containerImgUrl: String = ""
    var itemImgUrl: String = ""
    var itemPickedImgUrl: String = ""
    var titleColor: String = ""
}
