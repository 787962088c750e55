package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The look of the top-genius games handed to their screens: the tip picture and the board's picture. */
class TopGeniusGameViewData : BaseJsonViewData() {
    var docImgUrl: String = ""
    var twoGamesContainerImgUrl: String = ""
}
