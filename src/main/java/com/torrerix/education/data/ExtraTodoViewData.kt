package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The to-do list's look: the theme colour, the card (surface) colour and the input fields' colour. */
class ExtraTodoViewData : BaseJsonViewData() {
    var surfaceColor: String = ""
    var containerColor: String = ""
}
