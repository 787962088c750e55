package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class ZhuangYuanAnswerViewData : BaseJsonViewData() {
    var hasNumber: Boolean = false
}
