package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class AnswerScaffoldViewData : BaseJsonViewData() {
    var answersKey: String? = null
    var canTip: Boolean = false
    var hasBack: Boolean = false
    var paddingTop: Int = 0
    var title: String = ""
}
