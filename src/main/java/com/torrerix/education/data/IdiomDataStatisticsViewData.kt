package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

class IdiomDataStatisticsViewData : BaseJsonViewData() {
    var statisticsBgImg: String = ""
    var lineBgImg: String = ""
    var achieveImg: String = ""
    var timeIcon: String = ""
    var idiomIcon: String = ""
    var poemIcon: String = ""
    var trophyGrayImg: String = ""
    var trophyImg: String = ""
}
