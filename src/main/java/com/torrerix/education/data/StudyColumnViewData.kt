package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The page JSON (dataJson) of the StudyColumn widget or screen: its look and pictures. */
class StudyColumnViewData : BaseJsonViewData() {
    var highIdiomImg: String = ""
    var highPoemImg: String = ""
    var juniorIdiomImg: String = ""
    var juniorPoemImg: String = ""
    var primaryIdiomImg: String = ""
    var primaryPoemImg: String = ""
    var poemImg: String = ""
    var analysisBgImgUrl: String = ""
}
