package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class GoldTopExmViewData : BaseJsonViewData() {
    var classType: String = ""
    var isDetail: Int? = null
}
