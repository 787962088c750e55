package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The music exam card's page JSON: its look (theme colour) and the exam's title, shown on the card. */
class MusicExamView2Data : BaseJsonViewData() {
    var str: String = ""
}
