package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class XianFengLianXiExamViewData : BaseJsonViewData() {
    var computerTabUrl: String = ""
    var driverTabUrl: String = ""
    var englishTabUrl: String = ""
    var teacherTabUrl: String = ""
    var isShowTitle: Int? = null
}
