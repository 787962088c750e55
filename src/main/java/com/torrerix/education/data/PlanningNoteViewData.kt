package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The planning notebook widget's look: pictures of the grid and list modes and of a book. */
class PlanningNoteViewData : BaseJsonViewData() {
    var gridImgUrl: String? = null
    var lineImgUrl: String? = null
    var bookImgUrl: String? = null
}
