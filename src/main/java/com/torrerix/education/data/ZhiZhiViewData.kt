package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The monthly planner's look: the picture of the add-task entry. */
class ZhiZhiViewData : BaseJsonViewData() {
    var addImgUrl: String = ""
}
