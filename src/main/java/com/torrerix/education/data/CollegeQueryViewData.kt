package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Page data of the college query widget: the server list code of the colleges. */
class CollegeQueryViewData : BaseJsonViewData() {
    var dataCode: String = ""
}
