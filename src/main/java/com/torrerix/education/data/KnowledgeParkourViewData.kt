package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The page JSON (dataJson) of the KnowledgeParkour widget or screen: its look and pictures. */
class KnowledgeParkourViewData : BaseJsonViewData() {
    var emptyImgUrl: String = ""
    var gameBg: String = ""
    var obstacle: String = ""
    var playerMove: String = ""
}
