package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The page JSON (dataJson) of the Answer widget or screen: its look and pictures. */
class AnswerViewData : BaseJsonViewData() {
    var canStar: Boolean = false
    var canTip: Boolean = false
    var hasNote: Boolean = false
    var hasStar: Boolean = false
    var hasWrong: Boolean = false
    var isDetail: Int? = null
}
