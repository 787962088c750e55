package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The goal-timer widget's look. */
class GoldTopTimerViewData : BaseJsonViewData() {
    var addImgUrl: String? = null
    var editImgUrl: String? = null
}
