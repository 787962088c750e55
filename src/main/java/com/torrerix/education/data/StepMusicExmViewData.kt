package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The page JSON (dataJson) of the StepMusicExm widget or screen: its look and pictures. */
class StepMusicExmViewData : BaseJsonViewData() {
    var collect: String = ""
    var history: String = ""
    var mistakes: String = ""
}
