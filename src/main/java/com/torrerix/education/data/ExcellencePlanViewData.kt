package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The excellence calendar's look: the pictures of its four kinds of plan. */
class ExcellencePlanViewData : BaseJsonViewData() {
    var type1: String? = ""
    var type2: String? = ""
    var type3: String? = ""
    var type4: String? = ""
}
