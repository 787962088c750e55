package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/**
 * The rhythm practice's look (theme colour, background picture, the entry's three level cards' pictures), handed from
 * its entry to its screens.
 */
class RhythmPracticeViewData : BaseJsonViewData() {
    var lowImgUrl: String? = null
    var middleImgUrl: String? = null
    var highImgUrl: String? = null
}
