package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The page JSON (dataJson) of the EverydayIdiomPoem widget or screen: its look and pictures. */
class EverydayIdiomPoemViewData : BaseJsonViewData() {
    var everydayIdiomImg: String = ""
    var everydayPoemImg: String = ""
    var analysisBgImgUrl: String = ""
}
