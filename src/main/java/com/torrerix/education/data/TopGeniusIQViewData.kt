package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The IQ test's look: its pictures, the progress bar's colours and the colour of the options. */
class TopGeniusIQViewData : BaseJsonViewData() {
    var docImgUrl: String = ""
    var containerImgUrl: String = ""
    var button1ImgUrl: String = ""
    var button2ImgUrl: String = ""
    var progressColor: String = ""
    var progressBackColor: String = ""
    var itemColor: String = ""
}
