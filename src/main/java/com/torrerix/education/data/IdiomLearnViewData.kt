package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class IdiomLearnViewData : BaseJsonViewData() {
    var dataCode: String = ""
    var pbBackgroundColor: String = ""
    var signImgUrl: String = ""
}
