package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class IdiomTrainsViewData : BaseJsonViewData() {
    var code: String = ""
}
