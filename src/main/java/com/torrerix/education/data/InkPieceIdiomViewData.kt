package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class InkPieceIdiomViewData : BaseJsonViewData() {
    var containerImgUrl: String = ""
    var titleColor: String = ""
    var itemImgUrl: String = ""
    var itemPickedImgUrl: String = ""
}
