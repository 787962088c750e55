package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The inline top-genius game: which game [tips] names (1 pairs of equal numbers, 2 pairs that add up to 10) and its pictures. */
class TopGeniusTwoGameViewData : BaseJsonViewData() {
    var tips: Int? = 1
    var docImgUrl: String = ""
    var twoGamesContainerImgUrl: String = ""
}
