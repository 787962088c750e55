package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The check-in diary widget's look. */
class CheckInDiaryViewData : BaseJsonViewData() {
    var docColor: String? = null
    var dateImgUrl: String? = null
}
