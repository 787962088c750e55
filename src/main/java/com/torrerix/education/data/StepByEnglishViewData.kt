package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The English widget's look: the pictures of its three entries (word order, cloze, translation). */
class StepByEnglishViewData : BaseJsonViewData() {
    var stepByImgUrl: String = ""
    var clozeImgUrl: String = ""
    var translateImgUrl: String = ""
}
