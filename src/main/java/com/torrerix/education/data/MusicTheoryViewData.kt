package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The music theory widget's look: the picture of an entry's marker. */
class MusicTheoryViewData : BaseJsonViewData() {
    var pointImgUrl: String = ""
}
