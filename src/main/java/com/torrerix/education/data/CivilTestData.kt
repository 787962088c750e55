package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The civil-service test's look: the pictures of its three cards and the background of the test screen. */
class CivilTestData : BaseJsonViewData() {
    var card1Url: String? = ""
    var card2Url: String? = ""
    var card3Url: String? = ""
    var secondBgUrl: String? = ""
}
