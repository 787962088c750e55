package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** Page data of the idiom study plan widget: its colours, icon and title. */
class IdiomStudyData : BaseJsonViewData() {
    var textColor: String? = null
    var buttonColor: String? = null
    var imageIcon: String? = null
    var textString: String? = null
}
