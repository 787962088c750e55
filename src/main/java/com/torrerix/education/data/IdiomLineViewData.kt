package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class IdiomLineViewData : BaseJsonViewData() {
    var code: String = ""
}
