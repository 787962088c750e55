package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * The look of the top-genius games: the hub's three entry pictures and its container colour, and what the game screens
 * show (the tip picture, the boards' pictures, the count game's answer-box colour).
 */
class TopGeniusGameViewData : BaseJsonViewData() {
    var rememberImgUrl: String = ""
    var countImgUrl: String = ""
    var in10ImgUrl: String = ""
    var container: String = ""
    var docImgUrl: String = ""
    var twoGamesContainerImgUrl: String = ""
    var countContainerImgUrl: String = ""
    var countItemColor: String = ""
}
