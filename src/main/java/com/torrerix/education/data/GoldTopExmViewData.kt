package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class GoldTopExmViewData : BaseJsonViewData() {
    var classType: Int = 0
    var isDetail: Int? = null
}
