package com.torrerix.education.data

import com.torrerix.component.data.BaseJsonViewData

/** The countdown card's look: theme colour (base), the kind button's colour, the card's surface and border colours. */
class ExtraTodoCountdownViewData : BaseJsonViewData() {
    var buttonColor: String = ""
    var surfaceColor: String = ""
    var borderColor: String = ""
}
